/*
 * Top-level badge configuration read from JSON: an info header, a list of visited churches and a
 * list of badges.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseBadgeConfigV2(
    val info: FirebaseBadgeConfigV2Info,
    val visitedChurches: List<FirebaseVisitedChurch>,
    val badges: List<FirebaseBadge>,
)
