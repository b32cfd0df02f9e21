/*
 * Keeps a latitude and longitude in degrees and gives their sines and cosines, computed again on
 * each property read.
 */
package se.cyvotro.guide.domain.model

import kotlin.math.cos
import kotlin.math.sin

open class UserLocation(val lat: Double, val lon: Double) {
    val sinLat get() = sin(Math.toRadians(lat))
    val cosLat get() = cos(Math.toRadians(lat))
    val sinLon get() = sin(Math.toRadians(lon))
    val cosLon get() = cos(Math.toRadians(lon))

}
