/*
 * Loads upcoming calendar events for a place from a start date with one remote request, converts
 * each item to a domain event and pairs the list with the response's next link in a
 * CalendarEventsSearchResult; Loading and Error are returned unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import java.time.LocalDate
import javax.inject.Inject
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents2UseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetPlaceUpcomingCalendarEvents2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : GetPlaceUpcomingCalendarEvents2UseCase() {

    override suspend operator fun invoke(
        placeId: String,
        startDate: LocalDate,
    ): Result<CalendarEventsSearchResult> {
        val upcomingEventsResult = dataSource.getUpcomingEvents2(placeId, startDate)
        return when (upcomingEventsResult) {
            is Result.Loading -> upcomingEventsResult
            is Result.Success -> {
                // map keeps the order the source returned, and no sorting is applied here.
                val eventList = upcomingEventsResult.data.value.map { it.toDomainModel() }
                // The next link is copied through as is; this class makes a single request and
                // never follows it.
                val nextLink = upcomingEventsResult.data.odataNextLink
                Result.Success(
                    CalendarEventsSearchResult(
                        events = eventList,
                        nextLink = nextLink
                    )
                )
            }

            is Result.Error -> {
                upcomingEventsResult
            }
        }.exhaustive
    }
}
