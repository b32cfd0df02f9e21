/*
 * Declares a suspending search for calendar events around a user location, narrowed by event type,
 * radius, a date-time window and sub-group filters, with success or failure wrapped in Result.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateTimeRange
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

abstract class SearchNearbyCalendarEvents2UseCase {
    abstract suspend operator fun invoke(
        ul: UserLocation,
        eventType: CalendarFilterItem.EventType,
        radius: Float,
        dateTimeRange: DateTimeRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult>
}
