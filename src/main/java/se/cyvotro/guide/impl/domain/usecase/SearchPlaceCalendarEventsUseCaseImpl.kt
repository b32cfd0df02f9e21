/*
 * Fetches calendar events for a given list of place ids with one remote call and turns the
 * response into domain events. The service's next link is passed on so the caller can request more
 * pages, and Loading and Error results are returned unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

class SearchPlaceCalendarEventsUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource
) : SearchPlaceCalendarEventsUseCase() {

    override suspend operator fun invoke(
        placeIds: List<String>,
        eventType: CalendarFilterItem.EventType,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult> {
        // Place ids, event type, date bounds and filters are passed on as given, with no check for
        // an empty id list here.
        return when (val result =
            dataSource.searchPlaceEvents(placeIds, eventType, dateRange.startDate, dateRange.stopDate, filters)) {
            is Result.Success -> {
                val data = result.data
                Result.Success(
                    CalendarEventsSearchResult(
                        events = data.value.map { it.toDomainModel() },
                        nextLink = data.odataNextLink
                    )
                )
            }

            is Result.Loading -> result

            is Result.Error -> result
        }.exhaustive
    }
}
