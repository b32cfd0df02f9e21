/*
 * Builds a seven-day window from a requested start date that is clamped to the present. Equality
 * and hashing compare both of its dates.
 */
package se.cyvotro.guide.domain.model

import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale

class DateRange(startDate: LocalDate)
{
    var startDate: LocalDate
    var stopDate: LocalDate

    init
    {
        var date = startDate
        val today = LocalDate.now()
        // Past dates are first clamped to today.
        if (date.isBefore(today)) date = today
        // Dates within the coming week start the range today; later dates snap to the start of their week
        if (date.isAfter(today.plusDays(6))) date = date.with(WeekFields.of(Locale.forLanguageTag("sv-SE")).firstDayOfWeek) else date = today
        this.startDate = date
        // The stop date is inclusive, six days after the start. For example, if today is Wednesday
        // the 10th, a start of the 25th (a Friday) snaps to Monday the 21st and stops on the 27th,
        // while a start of the 12th gives the 10th to the 16th.
        stopDate = date.plusDays(6)
    }

    override fun toString(): String
    {
        return "DateRange(startDate=$startDate, stopDate=$stopDate)"
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateRange

        if (startDate != other.startDate) return false
        if (stopDate != other.stopDate) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = startDate.hashCode()
        result = 31 * result + stopDate.hashCode()
        return result
    }
}
