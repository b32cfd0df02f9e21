/*
 * Pairs a place id with a Long creation date, defaulting to empty and zero.
 */
package se.cyvotro.guide.impl.domain.repository

data class UserPlace(
    val placeId: String = "",
    val createdDate: Long = 0L,
)
