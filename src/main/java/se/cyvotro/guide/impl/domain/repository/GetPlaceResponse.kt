/*
 * Declares the Moshi-mapped result holding a hit count and a list of places.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlaceResponse(val totalHits: Int, val results: List<Place>)
