/*
 * Both fields have defaults, which gives the class a no-argument constructor that produces an
 * empty id and a zero time.
 */
package se.cyvotro.guide.impl.domain.repository

data class UserActivatedBadge(
        val badgeId: String = "",
        val createdDate: Long = 0L
)
