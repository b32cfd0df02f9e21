/*
 * Holds a single required EventV2 under the JSON key "result".
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCalendarV2EventResponse(
    val result: EventV2,
)
