/*
 * Stores longitude and latitude together with the sine and cosine of each.
 */
package se.cyvotro.guide.data.db.model

data class Geo(
    val lon: Double,
    val lat: Double,
    val cosLat: Double,
    val sinLat: Double,
    val cosLon: Double,
    val sinLon: Double
)
