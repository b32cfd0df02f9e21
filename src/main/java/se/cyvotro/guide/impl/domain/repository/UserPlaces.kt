/*
 * Groups UserPlace items under a type, with itemCount set separately rather than computed from
 * items.
 */
package se.cyvotro.guide.impl.domain.repository

data class UserPlaces(
    var itemCount: Int = 0,
    val items: MutableList<UserPlace> = ArrayList(),
    var type: String = "",
)
