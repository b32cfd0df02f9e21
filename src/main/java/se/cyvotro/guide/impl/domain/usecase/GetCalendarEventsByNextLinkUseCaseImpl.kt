/*
 * Follows a next-page link from an earlier calendar search, fetching that page from
 * CalendarRemoteDataSource. It turns the page into a CalendarEventsSearchResult of converted
 * events plus the page's own following link. Loading and Error pass through unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetCalendarEventsByNextLinkUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource
) : GetCalendarEventsByNextLinkUseCase() {

    override suspend fun invoke(url: String): Result<CalendarEventsSearchResult> {
        // Upgrade plain http next links to https
        val secureUrl =
            if (url.startsWith("http://", ignoreCase = true)) "https://" + url.substring("http://".length)
            else url

        return when (val calendarEventsDto = dataSource.getNextLinkEvents(secureUrl)) {
            is Result.Success -> Result.Success(CalendarEventsSearchResult(
                events = calendarEventsDto.data.value.map { it.toDomainModel() },
                nextLink = calendarEventsDto.data.odataNextLink
            ))
            is Result.Loading,
            is Result.Error -> calendarEventsDto
        }.exhaustive
    }
}
