/*
 * Carries one place's id, name, optional image URL, coordinates and Properties.
 */
package se.cyvotro.guide.data.db.model

data class ListPlace(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val lat: Double,
    val lon: Double,
    val properties: Properties
)
