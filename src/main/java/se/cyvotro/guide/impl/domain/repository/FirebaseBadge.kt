/*
 * Holds one badge read from JSON through Moshi: its id, display texts, active and default image
 * URLs, and a FirebasePredicate.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseBadge(
    val id: String,
    val name: String,
    val description: String,
    val dialogMessage: String,
    val notReadyDescription: String,
    val imageUrlActive: String,
    val imageUrlDefault: String,
    val predicate: FirebasePredicate,
)
