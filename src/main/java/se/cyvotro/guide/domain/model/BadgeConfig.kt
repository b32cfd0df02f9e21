/*
 * Holds a badge setup: title, description, a level list and a badge list.
 */
package se.cyvotro.guide.domain.model

data class BadgeConfig(
    val title: String,
    val description: String,
    val levels: List<Level>,
    val badges: List<Badge>,
)
