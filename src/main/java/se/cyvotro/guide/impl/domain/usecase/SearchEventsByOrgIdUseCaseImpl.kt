/*
 * Searches calendar events for a single orgId within a date range through
 * CalendarRemoteDataSource.searchOrgId. It turns a successful response into a
 * CalendarEventsSearchResult and returns Loading and Error as received.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchEventsByOrgIdUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.Event
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class SearchEventsByOrgIdUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : SearchEventsByOrgIdUseCase() {
    override suspend fun invoke(orgId: String, dateRange: DateRange): Result<CalendarEventsSearchResult> {
        // Only the start and stop dates of dateRange are sent, together with the orgId.
        val result = dataSource.searchOrgId(
            orgId = orgId,
            startDate = dateRange.startDate,
            stopDate = dateRange.stopDate
        )
        // On Success each Event in data.value is mapped to its domain model. odataNextLink goes
        // into nextLink unchanged, so this call returns only the first page.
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
