/*
 * Runs a nearby event search through CalendarRemoteDataSource.searchNearbyEvents2 for ul, an event
 * type, a radius, a DateTimeRange and sub-group filters. It converts a successful response into a
 * CalendarEventsSearchResult and leaves Loading and Error as they came.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchNearbyCalendarEvents2UseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateTimeRange
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.Event
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

internal class SearchNearbyCalendarEvents2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : SearchNearbyCalendarEvents2UseCase() {
    override suspend fun invoke(
        ul: UserLocation,
        eventType: CalendarFilterItem.EventType,
        radius: Float,
        dateTimeRange: DateTimeRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult> {
        // Every argument is forwarded unchanged: radius stays a Float and the filters list is
        // passed as given. Only the start and stop values are taken from dateTimeRange.
        val result = dataSource.searchNearbyEvents2(
            ul = ul,
            eventType = eventType,
            radius = radius,
            startDate = dateTimeRange.startDate,
            stopDate = dateTimeRange.stopDate,
            filters = filters
        )
        // On Success each Event in data.value is mapped to its domain model, and odataNextLink
        // becomes nextLink unchanged. No further pages are fetched here.
        return when (result) {
            is Result.Success -> Result.Success(
                CalendarEventsSearchResult(
                    events = result.data.value.map(Event::toDomainModel),
                    nextLink = result.data.odataNextLink
                )
            )
            is Result.Loading -> result
            is Result.Error -> result
        }.exhaustive
    }
}
