/*
 * Suspending search over a list of Eh id strings within a DateRange, yielding
 * Result<CalendarEventsSearchResult>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.DateRange

abstract class SearchEventsByEhIdsUseCase {
    abstract suspend operator fun invoke(
        ehIds: List<String>,
        dateRange: DateRange
    ): Result<CalendarEventsSearchResult>
}
