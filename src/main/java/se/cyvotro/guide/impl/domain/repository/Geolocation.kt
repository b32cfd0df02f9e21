/*
 * Wraps one optional Geometry, which GeolocationJsonAdapter reads and writes as JSON.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geolocation(
    val geometry: Geometry?
)
