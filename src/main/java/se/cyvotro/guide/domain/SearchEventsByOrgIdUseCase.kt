/*
 * Suspending search by a single orgId string within a DateRange, yielding
 * Result<CalendarEventsSearchResult>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.DateRange

abstract class SearchEventsByOrgIdUseCase {
    abstract suspend operator fun invoke(
        orgId: String,
        dateRange: DateRange
    ): Result<CalendarEventsSearchResult>
}
