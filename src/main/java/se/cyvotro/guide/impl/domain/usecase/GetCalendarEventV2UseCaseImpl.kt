/*
 * Loads one calendar event by id from CalendarRemoteDataSourceV2, whose response holds a single
 * result object rather than a list, and converts it to a CalendarEvent. Loading and Error results
 * are returned as they came.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.GetCalendarEventUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetCalendarEventV2UseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSourceV2
) : GetCalendarEventUseCase() {

    override suspend fun invoke(eventId: String): Result<CalendarEvent> =
        when (val result = dataSource.getEvent(eventId)) {
            is Result.Success -> Result.Success(result.data.result.toDomainModel())
            is Result.Loading,
            is Result.Error -> result
        }.exhaustive
}
