/*
 * Holds a titled URL whose tags decide how CalendarEvent groups it.
 */
package se.cyvotro.guide.domain.model

data class CalendarEventLink(
    val title: String,
    val url: String,
    val tags: List<String>
)
