/*
 * Fetches calendar events for given place ids through the V2 remote source and returns one page of
 * mapped domain events, with the response's next value as the next link. An empty id list returns
 * an empty success at once. Loading or Error results from the source are passed through unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

class SearchPlaceCalendarEventsV2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSourceV2
) : SearchPlaceCalendarEventsUseCase() {

    override suspend operator fun invoke(
        placeIds: List<String>,
        eventType: CalendarFilterItem.EventType,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult> {
        // No ids means no request: an empty event list with a null next link is returned at once.
        if (placeIds.isEmpty()) {
            return Result.Success(
                CalendarEventsSearchResult(
                    events = emptyList(),
                    nextLink = null
                )
            )
        }
        // Only this one request is made; any further pages are left to the caller through
        // nextLink.
        return when (val result =
            dataSource.searchNearbyEventsDelegate1(
                placeIds,
                eventType,
                dateRange.startDate,
                dateRange.stopDate,
                filters
            )
        ) {
            is Result.Success -> {
                val data = result.data
                Result.Success(
                    CalendarEventsSearchResult(
                        events = data.result.map { it.toDomainModel() },
                        nextLink = data.next,
                    )
                )
            }

            is Result.Loading -> result

            is Result.Error -> result
        }.exhaustive
    }
}
