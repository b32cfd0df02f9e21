/*
 * Immutable Serializable value types: Badge carries display strings and image URLs plus a nested
 * Predicate made of count, type, action and id.
 */
package se.cyvotro.guide.domain.model

import java.io.Serializable

data class Badge(
    val id: String,
    val label: String,
    val description: String,
    val badgeDescription: String,
    val imageUrl: String,
    val eligibleDescription: String,
    val eligibleImageUrl: String,
    val predicate: Predicate,
) : Serializable {
    data class Predicate(
        val count: Int,
        val type: String,
        val action: String,
        val id: String,
    ) : Serializable
}
