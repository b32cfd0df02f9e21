package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

/**
 * Searches by a list of place ids instead of by location and radius.
 */
abstract class SearchPlaceCalendarEventsUseCase {
    abstract suspend operator fun invoke(
        placeIds: List<String>,
        eventType: CalendarFilterItem.EventType,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult>
}
