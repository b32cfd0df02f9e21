/*
 * Suspending contract taking a string-to-string parameter map and yielding
 * Result<CalendarEventsSearchResult>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult

abstract class SearchArticleCalendarEventsUseCase {
    abstract suspend operator fun invoke(params: Map<String, String>): Result<CalendarEventsSearchResult>
}
