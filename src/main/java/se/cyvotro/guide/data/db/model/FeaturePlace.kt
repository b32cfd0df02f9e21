/*
 * Holds a place's id and name, with an optional description and image URL.
 */
package se.cyvotro.guide.data.db.model

data class FeaturePlace(
    val id: String,
    val name: String,
    val shortDescription: String?,
    val imageUrl: String?
)
