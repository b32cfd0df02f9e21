/*
 * Holds a required list of EventV2 results plus optional limit, next and continuation fields.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCalendarV2SearchResponse(
    val limit: Int?,
    val next: String?,
    val continuation: String?,
    val result: List<EventV2>,
)
