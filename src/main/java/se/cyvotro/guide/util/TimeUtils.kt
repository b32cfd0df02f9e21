/*
 * Turns ISO-8601 date-time strings into display text, epoch numbers and LocalDate values, and
 * formats java.time values back into strings. Functions that parse with ZonedDateTime need an
 * offset or zone in the text, while the LocalDateTime ones need text without one. Each catches
 * DateTimeParseException and returns an empty string, a fallback number or null instead. The
 * TimeUtils range builders parse both ends, choose between one value and a range joined by an em
 * dash, then pass each end to the single-value formatters. Patterns use the default locale, and
 * the relative labels compare against LocalDate.now() at each call.
 */
package se.cyvotro.guide.util

import android.content.Context
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import se.cyvotro.guide.R

/**
 * Holds the formatters, built once and shared by the extension functions below; DateTimeFormatter
 * is immutable, so one instance serves every call.
 */
object TimeUtils {
    val DATE_TIME_FORMATTER_PATTERN_1 = DateTimeFormatter.ofPattern("EEEE d MMMM") // ex. "fredag 23 oktober"
    val DATE_TIME_FORMATTER_PATTERN_2 = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZZ") // ex. "20200718T000000+0000"
    val DATE_TIME_FORMATTER_PATTERN_3 = DateTimeFormatter.ofPattern("yyyy") // ex. 2020
    val DATE_TIME_FORMATTER_PATTERN_4 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'") // ex. 2020-10-23T12:23:04Z
    val DATE_TIME_FORMATTER_PATTERN_5 = DateTimeFormatter.ofPattern("H:mm") // ex. 12:23
    val DATE_TIME_FORMATTER_PATTERN_6 = DateTimeFormatter.ofPattern("EEEE H:mm") // ex. "fredag 12:23"
    val DATE_TIME_FORMATTER_PATTERN_7 = DateTimeFormatter.ofPattern("EEE") // ex. "fre"
    val DATE_TIME_FORMATTER_PATTERN_8 = DateTimeFormatter.ofPattern("MMMM") // ex. "oktober"
    val DATE_TIME_FORMATTER_PATTERN_9 = DateTimeFormatter.ofPattern("EEE. d MMM 'kl' HH:mm") // ex. "ons. 6 maj kl 21:00"
    val DATE_TIME_FORMATTER_PATTERN_10 = DateTimeFormatter.ofPattern("d/M") // ex. "6/6"
    val DATE_TIME_FORMATTER_PATTERN_11 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ") // ex. 2020-10-23T02:00:00+02:00
    val DATE_TIME_FORMATTER_PATTERN_12 = DateTimeFormatter.ofPattern("EEEE") // ex. "fredag"

    /**
     * Needs both ends to parse with an offset, otherwise returns an empty string. Dates are taken
     * in each string's own offset, not the device zone.
     */
    fun toDisplayDateString(startTime: String, stopTime: String, allDayEvent: Boolean): String {
        var start: ZonedDateTime? = null
        var stop: ZonedDateTime? = null

        try {
            start = ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        try {
            stop = ZonedDateTime.parse(stopTime, DateTimeFormatter.ISO_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        if (start != null && stop != null) {
            // A range is shown when the event is all-day or the ends fall on different dates. With
            // a Swedish locale, "2020-10-23T22:00+02:00" to "2020-10-24T01:00+02:00" gives "Fredag
            // 23 oktober—Lördag 24 oktober". An all-day event on one date repeats that date on
            // both sides.
            return if (allDayEvent || start.toLocalDate() != stop.toLocalDate()) {
                startTime.toDateString() + "—" + stopTime.toDateString()
            } else {
                startTime.toDateString()
            }
        }

        return ""
    }

    /**
     * Offset-free counterpart of toDisplayDateString: both strings must parse as plain local
     * date-times, so text with a trailing offset or "Z" yields an empty string.
     */
    fun toLocalDisplayDateString(startTime: String, stopTime: String, allDayEvent: Boolean): String {
        // Formats as e.g. "Fredag 23 oktober": lowercased, then the first letter capitalized
        fun toLocalDateString(dateTimeString: String): String {
            try {
                var string = LocalDateTime.parse(dateTimeString, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    .format(DATE_TIME_FORMATTER_PATTERN_1)
                string = string.lowercase()
                // Guards the string[0] access for an empty formatted result.
                if (string.isNotEmpty()) {
                    string = "${(if (string[0].isLowerCase()) string[0].toString().uppercase() else string[0])}${string.substring(1)}"
                }
                return string
            } catch (ignored: DateTimeParseException) {
            }
            return ""
        }

        var start: LocalDateTime? = null
        var stop: LocalDateTime? = null

        try {
            start = LocalDateTime.parse(startTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        try {
            stop = LocalDateTime.parse(stopTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        if (start != null && stop != null) {
            return if (allDayEvent || start.toLocalDate() != stop.toLocalDate()) {
                toLocalDateString(startTime) + "—" + toLocalDateString(stopTime)
            } else {
                toLocalDateString(startTime)
            }
        }

        return ""
    }

    /**
     * Builds the time part for offset-free strings; it returns an empty string unless both ends
     * parse.
     */
    fun toLocalDisplayTimeString(context: Context, startTime: String, stopTime: String, allDayEvent: Boolean): String {
        fun toLocalTimeString(dateTimeString: String): String {
            try {
                return LocalDateTime.parse(dateTimeString, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    .format(DATE_TIME_FORMATTER_PATTERN_5)
            } catch (ignored: DateTimeParseException) {
            }
            return ""
        }

        // Used only when the ends fall on different dates, so the weekday tells the two times
        // apart.
        fun toLocalDayTimeString(dateTimeString: String): String {
            try {
                return LocalDateTime.parse(dateTimeString, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    .format(DATE_TIME_FORMATTER_PATTERN_6)
            } catch (ignored: DateTimeParseException) {
            }
            return ""
        }

        var start: LocalDateTime? = null
        var stop: LocalDateTime? = null

        try {
            start = LocalDateTime.parse(startTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        try {
            stop = LocalDateTime.parse(stopTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        if (start != null && stop != null) {
            // Order matters: all-day wins before any time is shown, equal ends collapse to one
            // time, and only then is the date compared. For example, 10:00 to 12:00 on one day
            // gives "10:00—12:00", while 23:00 to 01:00 the next day gives "fredag 23:00—lördag
            // 1:00".
            return if (allDayEvent) {
                context.getString(R.string.all_day)
            } else if (start == stop) {
                toLocalTimeString(startTime)
            } else if (start.toLocalDate() == stop.toLocalDate()) {
                toLocalTimeString(startTime) + "—" + toLocalTimeString(stopTime)
            } else {
                toLocalDayTimeString(startTime) + "—" + toLocalDayTimeString(stopTime)
            }
        }

        return ""
    }

    /**
     * Zoned counterpart of toLocalDisplayTimeString; each end is formatted in the offset written
     * in its own string.
     */
    fun toDisplayTimeString(context: Context, startTime: String, stopTime: String, allDayEvent: Boolean): String {
        var start: ZonedDateTime? = null
        var stop: ZonedDateTime? = null

        try {
            start = ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        try {
            stop = ZonedDateTime.parse(stopTime, DateTimeFormatter.ISO_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        if (start != null && stop != null) {
            return if (allDayEvent) {
                context.getString(R.string.all_day)
            } else if (start.toLocalDateTime() == stop.toLocalDateTime()) {
                startTime.toTimeString()
            } else if (start.toLocalDate() == stop.toLocalDate()) {
                startTime.toTimeString() + "—" + stopTime.toTimeString()
            } else {
                startTime.toDayTimeString() + "—" + stopTime.toDayTimeString()
            }
        }

        return ""
    }

    /**
     * "2020-05-06T21:00:00+02:00" formats as "ons. 6 maj kl 21:00", and capitalizeWords turns it
     * into "Ons. 6 Maj Kl 21:00"; unparsable input gives an empty string.
     */
    fun toDisplayShortDateTimeString(startTime: String): String {
        var dateTime: ZonedDateTime? = null

        try {
            dateTime = ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }

        if (dateTime != null) {
            return dateTime.toShortDateTimeString().capitalizeWords()
        }

        return ""
    }
}

// Capitalizes the first letter of each space-separated word.
fun String.capitalizeWords(): String =
    split(" ").map { it.capitalize() }.joinToString(" ")

// Return 2147483647 on invalid date (max int value)
fun String?.toEpochSecond(): Long {
    return if (this == null) {
        Int.MAX_VALUE.toLong()
    } else try {
        // Text without an offset, such as "2020-10-23T12:00:00", cannot form a ZonedDateTime and
        // takes the fallback.
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .toEpochSecond()
    } catch (e: DateTimeParseException) {
        Int.MAX_VALUE.toLong()
    }
}

// Return 2147483647 seconds in millis on invalid date (max int value)
fun String?.toEpochMillisSecond(): Long {
    return if (this == null) {
        // The same 2147483647 seconds as toEpochSecond, counted in milliseconds, so the fallback
        // names the same instant and sorts after earlier valid dates.
        Int.MAX_VALUE * 1000L
    } else try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .toInstant()
            .toEpochMilli()
    } catch (e: DateTimeParseException) {
        Int.MAX_VALUE * 1000L
    }
}

// Return null on invalid date
fun String?.toEpochSecondOrNull(): Long? {
    // Unlike toEpochSecond, null and invalid text stay distinguishable from a real instant.
    return if (this == null) {
        null
    } else try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .toEpochSecond()
    } catch (e: DateTimeParseException) {
        null
    }
}

// Return null on invalid date
fun String?.toLocalDate(): LocalDate? {
    return if (this == null) {
        null
    } else try {
        // Accepts text with or without an offset and keeps only the date as written.
        // "2020-10-23T23:30:00-05:00" gives 2020-10-23, not converted to any other zone.
        LocalDate.parse(this, DateTimeFormatter.ISO_DATE_TIME)
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * Same output as the else branch of LocalDate.toDateString, without the relative labels.
 */
fun String.toDateString(): String {
    return try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_1)
            .lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.uppercase() else it.toString() }
    } catch (e: DateTimeParseException) {
        ""
    }
}

fun String.toDate2String(): String {
    return try {
        // The date is taken in the string's own offset before the relative label is chosen.
        val localDate = ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME).toLocalDate()
        val dateString = localDate.toDate2String()
        toTimeString()
        "$dateString"
    } catch (e: DateTimeParseException) {
        ""
    }
}

fun String.toLocalDate2String(): String {
    return try {
        // Requires offset-free text; the result goes through the same relative labels as the zoned
        // variant.
        val localDate = LocalDateTime.parse(this, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toLocalDate()
        localDate.toDate2String()
    } catch (e: DateTimeParseException) {
        ""
    }
}

/**
 * Pattern H:mm keeps a one-digit hour unpadded, so 09:05 gives "9:05".
 */
fun String.toTimeString(): String {
    return try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_5)
    } catch (e: DateTimeParseException) {
        ""
    }
}

fun String.toLocalTimeString(): String {
    return try {
        LocalDateTime.parse(this, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_5)
    } catch (e: DateTimeParseException) {
        ""
    }
}

/**
 * Adds the full weekday name in front of the H:mm time.
 */
fun String.toDayTimeString(): String {
    return try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_6)
    } catch (e: DateTimeParseException) {
        ""
    }
}
/**
 * Gives only the year, in the string's own offset.
 */
fun String.toYearString(): String {
    return try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_3)
    } catch (e: DateTimeParseException) {
        ""
    }
}
/**
 * Gives day/month without padding, so the 6th of June gives "6/6".
 */
fun String.toDayMonthString(): String {
    return try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_10)
    } catch (e: DateTimeParseException) {
        ""
    }
}

/**
 * Formatted in this value's own offset, with no conversion to UTC.
 */
fun ZonedDateTime.toISOString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_2)
}

/**
 * The trailing Z is a literal, so a local time is labelled UTC without being shifted.
 */
fun LocalDateTime.toZString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_4)
}

/**
 * Five Z letters print the offset with a colon, or "Z" when the offset is zero.
 */
fun ZonedDateTime.toCalenderSearchString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_11)
}

// TODO refactor these functions.
// TODO split into LocalDate and LocalDateTime extension functions

fun LocalDate.toDayOfWeekString(): String {
    // Today is labelled "Idag"; any other date gets its short weekday with the first letter
    // capitalized.
    return if (this == LocalDate.now()) {
        "Idag"
    } else {
        this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_7).capitalize()
    }
}

/**
 * Same as toDayOfWeekString but with the full weekday name.
 */
fun LocalDate.toDayOfWeekFullString(): String {
    return if (this == LocalDate.now()) {
        "Idag"
    } else {
        this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_12).capitalize()
    }
}

fun LocalDate.toMonthOfYearString(): String {
    // Lowercased so month names read the same under any locale casing.
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_8).lowercase()
}

/**
 * Labels are picked from the device date at call time, so the same value can change label after
 * midnight.
 */
fun LocalDate.toDateString(): String {
    val date = LocalDate.now()
    val dateTomorrow = date.plusDays(1)
    val dateOverTomorrow = dateTomorrow.plusDays(1)
    return when (this) {
        date -> { "Idag (" + this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_10) + ")" }
        dateTomorrow -> { "I morgon (" + this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_10) + ")" }
        dateOverTomorrow -> { "I övermorgon (" + this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_10) + ")" }
        else -> {
            // Dates outside the three-day window, past ones included, fall through to the full
            // weekday, day and month form.
            this
                .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_1)
                .lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.uppercase() else it.toString() }
        }
    }
}

/**
 * Same day-picking as LocalDate.toDateString, but the three relative labels drop the bracketed d/M
 * date.
 */
fun LocalDate.toDate2String(): String {
    val date = LocalDate.now()
    val dateTomorrow = date.plusDays(1)
    val dateOverTomorrow = dateTomorrow.plusDays(1)

    return when (this) {
        date -> "Idag"
        dateTomorrow -> "I morgon"
        dateOverTomorrow -> "I övermorgon"
        else -> {
            this
                .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_1)
                .lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.uppercase() else it.toString() }
        }
    }
}

/**
 * Formatted in this value's own offset and the default locale; toDisplayShortDateTimeString
 * capitalizes each word of the result.
 */
fun ZonedDateTime.toShortDateTimeString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_9)
}

// Checks if this LocalDate is today
fun LocalDate.isToday(): Boolean =
    this == LocalDate.now()
