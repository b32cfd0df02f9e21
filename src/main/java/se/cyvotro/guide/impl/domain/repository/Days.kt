/*
 * Holds each weekday's time periods under the two-letter keys mo through su, and any day may be
 * null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Days(
    val mo: List<TimePeriod>?,
    val tu: List<TimePeriod>?,
    val we: List<TimePeriod>?,
    val th: List<TimePeriod>?,
    val fr: List<TimePeriod>?,
    val sa: List<TimePeriod>?,
    val su: List<TimePeriod>?
)
