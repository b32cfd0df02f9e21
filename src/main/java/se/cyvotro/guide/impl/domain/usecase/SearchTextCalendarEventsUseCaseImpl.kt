package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchTextCalendarEventsUseCase
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.Event
import se.cyvotro.guide.impl.domain.repository.toDomainModel

/**
 * Adapts the raw calendar search response to CalendarEventsSearchResult. Loading and Error from
 * the data source pass through unchanged.
 */
class SearchTextCalendarEventsUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource
) : SearchTextCalendarEventsUseCase() {
    override suspend fun invoke(text: String): Result<CalendarEventsSearchResult> =
        dataSource.searchText(text).let {
            when (it) {
                is Result.Success -> Result.Success(
                    CalendarEventsSearchResult(
                        events = it.data.value
                            .map(Event::toDomainModel),
                        nextLink = it.data.odataNextLink
                    )
                )
                is Result.Loading -> it
                is Result.Error -> it
            }
        }.exhaustive
}
