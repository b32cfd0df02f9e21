/*
 * Declares a suspending search for calendar events near a user location, narrowed by event type, a
 * date range and sub-group filters, reporting its outcome through Result.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

/**
 * Searches around ul within radius. filters may be an empty list.
 */
abstract class SearchNearbyCalendarEventsUseCase {
    /**
     * Because invoke is an operator, callers can call a use-case instance directly like a
     * function.
     */
    abstract suspend operator fun invoke(
        ul: UserLocation,
        eventType: CalendarFilterItem.EventType,
        radius: Float,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult>
}
