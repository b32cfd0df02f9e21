/*
 * Declares a suspending free-text search for calendar events that returns a Result.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult

abstract class SearchTextCalendarEventsUseCase {
    abstract suspend operator fun invoke(text: String): Result<CalendarEventsSearchResult>
}
