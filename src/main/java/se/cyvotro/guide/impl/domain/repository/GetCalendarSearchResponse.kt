/*
 * Maps the three @odata metadata keys through @Json names; value is a non-null list of Event
 * items, while the metadata fields are optional.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCalendarSearchResponse(
    @Json(name = "@odata.count")
    val odataCount: Int?,
    @Json(name = "@odata.nextLink")
    val odataNextLink: String?,
    @Json(name = "@odata.context")
    val odataContext: String?,
    val value: List<Event>
)
