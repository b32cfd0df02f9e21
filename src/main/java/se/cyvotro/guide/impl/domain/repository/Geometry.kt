/*
 * Holds a geometry type name and its coordinate numbers, and both are optional.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
    val type: String?,
    val coordinates: List<Double>?
)
