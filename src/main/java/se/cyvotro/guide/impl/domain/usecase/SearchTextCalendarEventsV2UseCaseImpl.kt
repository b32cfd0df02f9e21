/*
 * Works like the first calendar search use case, but against the V2 data source and its field
 * names. On a successful reply, every EventV2 in result is mapped to the domain model, and the
 * reply's next value becomes nextLink in CalendarEventsSearchResult. Loading and Error results are
 * returned exactly as they arrived, so callers see the data source's own state and error.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchTextCalendarEventsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.EventV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel

class SearchTextCalendarEventsV2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSourceV2
) : SearchTextCalendarEventsUseCase() {
    override suspend fun invoke(text: String): Result<CalendarEventsSearchResult> =
        dataSource.searchText(text).let {
            when (it) {
                is Result.Success -> Result.Success(
                    CalendarEventsSearchResult(
                        events = it.data.result
                            .map(EventV2::toDomainModel),
                        nextLink = it.data.next
                    )
                )
                is Result.Loading -> it
                is Result.Error -> it
            }
        }.exhaustive
}
