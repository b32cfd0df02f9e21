/*
 * Holds one story record as loaded from storage or JSON. Every field is nullable with a default,
 * and id stays mutable so it can be filled in after loading.
 */
package se.cyvotro.guide.impl.domain.repository.story

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Story(
    var id: String? = "",
    val description: String? = "",
    val imageUrl: String? = "",
    val places: List<Place>? = listOf(),
    val priority: Int? = 0,
    val promoted: Boolean? = false,
    val publishAt: String? = "",
    val title: String? = "",
    val type: String? = "",
    val unpublishAt: String? = "",
    val hidden: Boolean? = false
)
