/*
 * Plain user event record; every field has a default, so a no-argument constructor exists.
 */
package se.cyvotro.guide.impl.domain.repository

data class UserEvent(
    val eventId: String = "",
    val createdDate: Long = 0L,
    val endDate: Long = 0L,
    val type: String = ""
)
