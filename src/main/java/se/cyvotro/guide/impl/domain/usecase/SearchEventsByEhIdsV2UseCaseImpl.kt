/*
 * Searches calendar events for a list of ehIds within a date range using
 * CalendarRemoteDataSourceV2. It returns a successful response as a CalendarEventsSearchResult and
 * passes every other result through.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchEventsByEhIdsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.EventV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class SearchEventsByEhIdsV2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSourceV2,
) : SearchEventsByEhIdsUseCase() {
    override suspend fun invoke(ehIds: List<String>, dateRange: DateRange): Result<CalendarEventsSearchResult> {
        // One call covers every id in ehIds. Only the start and stop dates of dateRange are sent.
        val result = dataSource.searchEhIds(
            ehIds = ehIds,
            startDate = dateRange.startDate,
            stopDate = dateRange.stopDate
        )
        // The response shape differs from Event: items come from data.result and the continuation
        // from data.next, which is copied over as nextLink. Loading and Error come back unchanged.
        return when (result) {
            is Result.Success -> Result.Success(
                CalendarEventsSearchResult(
                    events = result.data.result.map(EventV2::toDomainModel),
                    nextLink = result.data.next,
                )
            )
            is Result.Loading -> result
            is Result.Error -> result
        }.exhaustive
    }
}
