/*
 * Implements GetPlaceUpcomingCalendarEvents3UseCase over the V2 data source: one request for the
 * place, each item in the response's result list converted to a domain event, and Loading or Error
 * returned unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents3UseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetPlaceUpcomingCalendarEvents3V2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSourceV2,
) : GetPlaceUpcomingCalendarEvents3UseCase() {

    override suspend operator fun invoke(
        placeId: String,
    ): Result<List<CalendarEvent>> {
        // The fixed 25 is sent alongside the place id, and callers cannot change it since invoke
        // takes only placeId.
        val upcomingEventsResult = dataSource.getUpcomingEventsDelegate3(placeId, 25)
        return when (upcomingEventsResult) {
            is Result.Loading -> upcomingEventsResult
            is Result.Success -> Result.Success(upcomingEventsResult.data.result.map { it.toDomainModel() })
            is Result.Error -> upcomingEventsResult
        }.exhaustive
    }
}
