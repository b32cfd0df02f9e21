/*
 * Provides the GetPlaceUpcomingCalendarEvents2UseCase contract on top of
 * CalendarRemoteDataSourceV2, so it can be bound in place of the implementation backed by
 * CalendarRemoteDataSource. It makes one request for the place and start date, converts each item
 * to a domain event and returns the events with the next link, while Loading and Error pass
 * through unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import java.time.LocalDate
import javax.inject.Inject
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents2UseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetPlaceUpcomingCalendarEvents2V2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSourceV2,
) : GetPlaceUpcomingCalendarEvents2UseCase() {

    override suspend operator fun invoke(
        placeId: String,
        startDate: LocalDate,
    ): Result<CalendarEventsSearchResult> {
        // The V2 source is reached through getUpcomingEventsDelegate2 with exactly the placeId and
        // startDate the caller gave.
        val upcomingEventsResult = dataSource.getUpcomingEventsDelegate2(placeId, startDate)
        return when (upcomingEventsResult) {
            is Result.Loading -> upcomingEventsResult
            is Result.Success -> {
                val eventList = upcomingEventsResult.data.result.map { it.toDomainModel() }
                // The V2 fields result and next fill events and nextLink, so callers see
                // the same shape from either implementation.
                val nextLink = upcomingEventsResult.data.next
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
