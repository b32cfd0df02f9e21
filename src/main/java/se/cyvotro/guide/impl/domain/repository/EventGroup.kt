/*
 * Pairs a nullable numeric Id with a Name for an event subgroup.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGroup(
    val Id: Int?,
    val Name: String?
)
