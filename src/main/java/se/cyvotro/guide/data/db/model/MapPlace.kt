/*
 * Carries a place's id, name, coordinates and Properties, with no image URL.
 */
package se.cyvotro.guide.data.db.model

data class MapPlace (
    val id: String,
    val name: String,
    val lat: Double,
    val lon: Double,
    val properties: Properties
    )
