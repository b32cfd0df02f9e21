/*
 * Runs an article calendar search on CalendarRemoteDataSource with the caller's params and turns a
 * successful response into a domain CalendarEventsSearchResult.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchArticleCalendarEventsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class SearchArticleCalendarEventsUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : SearchArticleCalendarEventsUseCase() {
    override suspend fun invoke(params: Map<String, String>): Result<CalendarEventsSearchResult> {
        return when (val result = dataSource.searchArticleEvents(params)) {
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
