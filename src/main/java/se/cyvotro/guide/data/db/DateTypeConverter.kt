package se.cyvotro.guide.data.db

import androidx.room.TypeConverter
import java.util.Date

/**
 * Dates are stored as epoch milliseconds. No entity of PlaceDatabase has a Date column yet, so
 * PlaceDao_Impl requires no converter.
 */
class DateTypeConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
