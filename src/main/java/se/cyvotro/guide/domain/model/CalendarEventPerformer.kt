/*
 * Pairs a performer's name with their title for an event.
 */
package se.cyvotro.guide.domain.model

data class CalendarEventPerformer(
    val name: String,
    val title: String
)
