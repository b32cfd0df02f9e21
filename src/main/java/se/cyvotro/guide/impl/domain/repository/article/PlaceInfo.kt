/*
 * Holds an article's place block; every field is nullable and may be absent from JSON.
 */
package se.cyvotro.guide.impl.domain.repository.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceInfo(
    val headline: String?,
    val subtitle: String?,
    val description: String?,
    val placeIds: List<String>?
)
