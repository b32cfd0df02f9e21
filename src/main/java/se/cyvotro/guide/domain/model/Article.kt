/*
 * A Moshi JSON model of an article with optional place details; the generated adapters reject a
 * missing non-null field, while placeInfo may be absent or null.
 */
package se.cyvotro.guide.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Article(
    val id: Long,
    val headline: String,
    val subtitle: String,
    val description: String,
    val url: String,
    val image: String,
    val placeInfo: PlaceInfo?,
    val eventParams: Map<String, String>
) {

    @JsonClass(generateAdapter = true)
    data class PlaceInfo(
        val headline: String,
        val subtitle: String,
        val description: String,
        val placeIds: List<String>
    )
}
