/*
 * Holds a highlighted place's title, type and id, all of them required non-null strings.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseHighlightedPlace(
    val title: String,
    val type: String,
    val id: String
)
