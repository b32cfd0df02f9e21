/*
 * Holds profile data and activated badges, where name, avatarId and audioGuideCount are nullable
 * but default to non-null values.
 */
package se.cyvotro.guide.impl.domain.repository

data class UserProfile(
    val name: String? = "",
    val avatarId: Int? = 0,
    val audioGuideCount: Int? = 0,
    val type: String = "",
    val activatedBadges: List<UserActivatedBadge> = ArrayList(),
)
