/*
 * Holds amenity flags and accessibility data; each property is null when absent.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceDetails(
    val info: String?,
    val hasToilet: Boolean?,
    val hasWifi: Boolean?,
    val hasCafe: Boolean?,
    val hasChargingStation: Boolean?,
    val hasParking: Boolean?,
    val accessibility: Accessibility?
)
