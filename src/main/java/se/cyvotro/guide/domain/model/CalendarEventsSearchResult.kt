/*
 * One page of events plus an optional link; non-null means more pages.
 */
package se.cyvotro.guide.domain.model

data class CalendarEventsSearchResult(
    val events: List<CalendarEvent>,
    val nextLink: String?
) {
    fun hasNext(): Boolean = nextLink != null
}
