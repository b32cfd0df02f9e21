/*
 * Suspending search contract that combines event ids, an event type, a date range and sub-group
 * filters into one Result<CalendarEventsSearchResult>. The event type is nested in a recycler-view
 * item class, so this domain contract depends on a ui class.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

abstract class SearchEventIdCalendarEventsUseCase {
    abstract suspend operator fun invoke(
        eventIds: List<String>,
        eventType: CalendarFilterItem.EventType,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult>
}
