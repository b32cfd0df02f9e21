/*
 * Loads upcoming calendar events for a place from the remote data source using only the place id,
 * and returns them as a plain list of domain events in source order.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents3UseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetPlaceUpcomingCalendarEvents3UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : GetPlaceUpcomingCalendarEvents3UseCase() {

    override suspend operator fun invoke(
        placeId: String,
    ): Result<List<CalendarEvent>> {
        // No date, day count or limit is sent, and only the value list of the response is read, so
        // nothing else in it reaches the caller.
        val upcomingEventsResult = dataSource.getUpcomingEvents3(placeId)
        return when (upcomingEventsResult) {
            is Result.Loading -> upcomingEventsResult
            is Result.Success -> Result.Success(upcomingEventsResult.data.value.map { it.toDomainModel() })
            is Result.Error -> upcomingEventsResult
        }.exhaustive
    }
}
