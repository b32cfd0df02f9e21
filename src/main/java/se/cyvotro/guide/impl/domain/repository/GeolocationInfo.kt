/*
 * Six optional strings, from lkf to country, which GeolocationInfoJsonAdapter reads and writes as
 * JSON.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeolocationInfo(
    val lkf: String?,
    val county: String?,
    val municipality: String?,
    val city: String?,
    val localArea: String?,
    val country: String?
)
