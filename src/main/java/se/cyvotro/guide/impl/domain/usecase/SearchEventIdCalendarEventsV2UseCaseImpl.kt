package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchEventIdCalendarEventsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

internal class SearchEventIdCalendarEventsV2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSourceV2,
) : SearchEventIdCalendarEventsUseCase() {
    override suspend fun invoke(
        eventIds: List<String>,
        eventType: CalendarFilterItem.EventType,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>,
    ): Result<CalendarEventsSearchResult> {
        // Only eventIds reach this data source, and dateRange and filters are not applied here.
        // eventType is applied locally after mapping, and the events, fetched in bookmark order,
        // are put in start order as the searches return them.
        return when (val result = dataSource.getEvents(eventIds)) {
            is Result.Success -> Result.Success(
                CalendarEventsSearchResult(
                    result.data
                        .map { it.result.toDomainModel() }
                        .filter {  event ->
                            when (eventType) {
                                // ALL keeps every event, so the result size matches the mapped
                                // response.
                                CalendarFilterItem.EventType.ALL -> true
                                CalendarFilterItem.EventType.NON_DIGITAL_ONLY -> event.isOffline
                                CalendarFilterItem.EventType.DIGITAL_ONLY -> event.isOnline
                            }
                        }
                        .sortedBy { it.startTime },
                    null, // No next link available
                ),
            ).exhaustive
            is Result.Loading,
            is Result.Error -> result.exhaustive
        }
    }
}
