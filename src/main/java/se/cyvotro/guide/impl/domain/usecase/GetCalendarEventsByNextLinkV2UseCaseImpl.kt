/*
 * Fetches the next page of calendar events by URL from CalendarRemoteDataSourceV2 and builds a
 * CalendarEventsSearchResult. Events come from the page's result list and the following link from
 * its next field. Loading and Error results pass through unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetCalendarEventsByNextLinkV2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSourceV2
) : GetCalendarEventsByNextLinkUseCase() {

    override suspend fun invoke(url: String): Result<CalendarEventsSearchResult> {
        // Upgrade plain http next links to https
        val secureUrl =
            if (url.startsWith("http://", ignoreCase = true)) "https://" + url.substring("http://".length)
            else url

        return when (val calendarEventsDto = dataSource.getNextLinkEvents(secureUrl)) {
            is Result.Success -> Result.Success(CalendarEventsSearchResult(
                events = calendarEventsDto.data.result.map { it.toDomainModel() },
                nextLink = calendarEventsDto.data.next
            ))
            is Result.Loading,
            is Result.Error -> calendarEventsDto
        }.exhaustive
    }
}
