/*
 * Searches calendar events for a list of ehIds within a date range. It forwards the range's start
 * and stop dates to CalendarRemoteDataSource.searchEhIds and rebuilds only a successful response
 * as a CalendarEventsSearchResult.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchEventsByEhIdsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.Event
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class SearchEventsByEhIdsUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : SearchEventsByEhIdsUseCase() {
    override suspend fun invoke(ehIds: List<String>, dateRange: DateRange): Result<CalendarEventsSearchResult> {
        // All ehIds go out in one request, and the whole list is passed as given.
        val result = dataSource.searchEhIds(
            ehIds = ehIds,
            startDate = dateRange.startDate,
            stopDate = dateRange.stopDate
        )
        // On Success each Event in data.value is mapped to its domain model, and odataNextLink is
        // copied over as nextLink. Loading and Error are returned as the same objects.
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
