package se.cyvotro.guide.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

// Capitalizes the first letter of each space-separated word.
fun String.capitalizeWords(): String =
    split(" ").map { it.capitalize() }.joinToString(" ")

// Return 2147483647 on invalid date (max int value)
fun String?.toEpochSecond(): Long {
    return if (this == null) {
        // 2147483647 is Int.MAX_VALUE widened to Long. It is returned for null input and for text
        // that ISO_DATE_TIME cannot parse.
        2147483647
    } else try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .toEpochSecond()
    } catch (e: DateTimeParseException) {
        2147483647
    }
}

// Return 2147483647 on invalid date (max int value)
fun String?.toEpochMillisSecond(): Long {
    return if (this == null) {
        // The same 2147483647 is used here, but it counts milliseconds, so valid dates after late
        // January 1970 give larger values than this fallback.
        2147483647
    } else try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .toInstant()
            .toEpochMilli()
    } catch (e: DateTimeParseException) {
        2147483647
    }
}

// Return null on invalid date
fun String?.toEpochSecondOrNull(): Long? {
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
        // ISO_DATE_TIME needs a time part, so date-only text gives null. The offset is ignored,
        // and the date is kept as written in the text.
        LocalDate.parse(this, DateTimeFormatter.ISO_DATE_TIME)
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * Unparseable text returns "" rather than throwing.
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
        // The date comes from the text's own offset and is not converted to the device's zone.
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
        // ISO_LOCAL_DATE_TIME rejects text that carries an offset or zone, and that case returns
        // "".
        val localDate = LocalDateTime.parse(this, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toLocalDate()
        localDate.toDate2String()
    } catch (e: DateTimeParseException) {
        ""
    }
}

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

fun String.toDayTimeString(): String {
    return try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_6)
    } catch (e: DateTimeParseException) {
        ""
    }
}
fun String.toYearString(): String {
    return try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_3)
    } catch (e: DateTimeParseException) {
        ""
    }
}
fun String.toDayMonthString(): String {
    return try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_10)
    } catch (e: DateTimeParseException) {
        ""
    }
}

fun ZonedDateTime.toISOString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_2)
}

fun LocalDateTime.toZString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_4)
}

fun ZonedDateTime.toCalenderSearchString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_11)
}

// TODO refactor these functions.
// TODO split into LocalDate and LocalDateTime extension functions

fun LocalDate.toDayOfWeekString(): String {
    // Compared with today's date at each call, so the result changes after midnight.
    return if (this == LocalDate.now()) {
        "Idag"
    } else {
        this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_7).capitalize()
    }
}

fun LocalDate.toDayOfWeekFullString(): String {
    return if (this == LocalDate.now()) {
        "Idag"
    } else {
        this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_12).capitalize()
    }
}

fun LocalDate.toMonthOfYearString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_8).lowercase()
}

fun LocalDate.toDateString(): String {
    // One now() call anchors all three labels, so they stay consistent if midnight passes during
    // the call. now() uses the system default zone.
    val date = LocalDate.now()
    val dateTomorrow = date.plusDays(1)
    val dateOverTomorrow = dateTomorrow.plusDays(1)
    return when (this) {
        date -> { "Idag (" + this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_10) + ")" }
        dateTomorrow -> { "I morgon (" + this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_10) + ")" }
        dateOverTomorrow -> { "I övermorgon (" + this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_10) + ")" }
        else -> {
            // Lowercasing first means only the first character is capitalized, so any later words
            // stay lowercase.
            this
                .format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_1)
                .lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.uppercase() else it.toString() }
        }
    }
}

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

fun ZonedDateTime.toShortDateTimeString(): String {
    return this.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_9)
}

// Checks if this LocalDate is today
fun LocalDate.isToday(): Boolean =
    this == LocalDate.now()
