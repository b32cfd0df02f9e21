/*
 * Time span whose from and to are kept as strings that are not parsed and may be null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimePeriod(
        val from: String?,
        val to: String?
)
