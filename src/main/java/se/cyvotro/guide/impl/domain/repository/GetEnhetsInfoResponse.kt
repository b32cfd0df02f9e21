/*
 * Holds column names and rows of string cells, both required.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEnhetsInfoResponse(
    val Columns: List<String>,
    val Rows: List<List<String>>
)
