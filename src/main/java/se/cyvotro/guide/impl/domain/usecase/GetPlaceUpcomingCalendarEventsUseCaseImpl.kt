/*
 * Loads upcoming calendar events for a place over a number of days, with an optional limit, and
 * returns them as domain events in the order the remote data source gives them.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEventsUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetPlaceUpcomingCalendarEventsUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : GetPlaceUpcomingCalendarEventsUseCase() {

    override suspend operator fun invoke(
        placeId: String,
        days: Int,
        limit: Int?,
    ): Result<List<CalendarEvent>> {
        // days and limit are forwarded unchanged, including a null limit; this class applies no
        // range check or default of its own, and Loading or Error come back as is.
        val upcomingEventsResult = dataSource.getUpcomingEvents(placeId, days, limit)
        return when (upcomingEventsResult) {
            is Result.Loading -> upcomingEventsResult
            is Result.Success -> {
                val resultList = upcomingEventsResult.data.value.map { it.toDomainModel() }
                Result.Success(resultList)
            }

            is Result.Error -> {
                upcomingEventsResult
            }
        }.exhaustive
    }
}
