/*
 * Fetches a place's upcoming calendar events from the V2 remote data source and converts each one
 * to the domain CalendarEvent model, returning Loading and Error results unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEventsUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetPlaceUpcomingCalendarEventsV2UseCaseImpl
@Inject
constructor(private val dataSource: CalendarRemoteDataSourceV2) :
    GetPlaceUpcomingCalendarEventsUseCase() {

    override suspend operator fun invoke(placeId: String, days: Int, limit: Int?): Result<List<CalendarEvent>> {
        return when (val dataSourceResult = dataSource.getUpcomingEventsDelegate1(placeId, days, limit)) {
            is Result.Loading -> dataSourceResult

            is Result.Success -> Result.Success(dataSourceResult.data.result.map {
                // The success payload wraps the events in its result field; only that list is
                // mapped, and the server's order is kept.
                it.toDomainModel()
            })

            is Result.Error -> dataSourceResult
        }.exhaustive
    }

}
