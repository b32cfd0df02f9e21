/*
 * Holds one calendar event whose property names match its JSON keys. Every field is nullable, so a
 * missing key yields null instead of failing.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    val Id: String?,
    val Title: String?,
    val StartTime: String?,
    val StopTime: String?,
    val EventTime: String?,
    val AllDayEvent: Boolean?,
    val Place: EventPlace?,
    val Description: String?,
    val IsDigital: Boolean?,
    val CalendarSubGroups: List<EventGroup>?,
    val ContactName: String?,
    val ContactEmail: String?,
    val ContactPhone: String?,
    val ShowContactData: Boolean?
)
