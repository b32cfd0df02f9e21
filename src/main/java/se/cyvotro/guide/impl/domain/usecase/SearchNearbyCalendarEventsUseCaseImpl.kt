/*
 * Runs a nearby event search through CalendarRemoteDataSource.searchNearbyEvents for ul, an event
 * type, a radius, a DateRange and sub-group filters. A successful response is rebuilt as a
 * CalendarEventsSearchResult, while Loading and Error pass through unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchNearbyCalendarEventsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.Event
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

internal class SearchNearbyCalendarEventsUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : SearchNearbyCalendarEventsUseCase() {
    override suspend fun invoke(
        ul: UserLocation,
        eventType: CalendarFilterItem.EventType,
        radius: Float,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult> {
        // Every argument is forwarded unchanged. Only the start and stop dates are taken from
        // dateRange, and the radius remains a Float.
        val result = dataSource.searchNearbyEvents(
            ul = ul,
            eventType = eventType,
            radius = radius,
            startDate = dateRange.startDate,
            stopDate = dateRange.stopDate,
            filters = filters
        )
        // On Success each Event in data.value is mapped to its domain model, and odataNextLink
        // becomes nextLink. This call returns only the first page of results.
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
