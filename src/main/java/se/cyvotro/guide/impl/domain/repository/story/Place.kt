/*
 * Holds a story place; each field has a default used when its key is absent.
 */
package se.cyvotro.guide.impl.domain.repository.story

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Place(
    val description: String? = "",
    val name: String? = "",
    val placeId: String? = ""
)
