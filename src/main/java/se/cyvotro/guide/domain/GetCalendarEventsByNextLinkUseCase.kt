/*
 * Suspending contract taking a url string and yielding the Result<CalendarEventsSearchResult> type
 * the search contracts also return.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult

abstract class GetCalendarEventsByNextLinkUseCase {
    abstract suspend operator fun invoke(url: String): Result<CalendarEventsSearchResult>
}
