/*
 * Header of the badge configuration: a title and a description, both non-null strings.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseBadgeConfigV2Info(
    val title: String,
    val description: String
)
