/*
 * Searches calendar events by a list of event ids on CalendarRemoteDataSource. It forwards the
 * event type, the date range split into start and stop dates, and the sub-group filters, then
 * turns a successful response into a CalendarEventsSearchResult.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchEventIdCalendarEventsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

internal class SearchEventIdCalendarEventsUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : SearchEventIdCalendarEventsUseCase() {
    override suspend fun invoke(
        eventIds: List<String>,
        eventType: CalendarFilterItem.EventType,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>,
    ): Result<CalendarEventsSearchResult> {
        return when (val result = dataSource.searchEventIds(
            eventIds, eventType, dateRange.startDate, dateRange.stopDate, filters)
        ) {
            is Result.Success -> Result.Success(
                CalendarEventsSearchResult(
                    result.data.value.map { it.toDomainModel() },
                    result.data.odataNextLink,
                ),
            ).exhaustive
            is Result.Loading,
            is Result.Error -> result.exhaustive
        }
    }
}
