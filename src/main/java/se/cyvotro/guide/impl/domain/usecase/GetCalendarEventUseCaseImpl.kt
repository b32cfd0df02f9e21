/*
 * Loads one calendar event by id from CalendarRemoteDataSource and converts it to a CalendarEvent.
 * The response carries a list of events, and the call succeeds only when that list holds exactly
 * one entry; Loading and Error pass through.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.GetCalendarEventUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.exhaustive
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetCalendarEventUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource
) : GetCalendarEventUseCase() {

    override suspend fun invoke(eventId: String): Result<CalendarEvent> =
        when (val result = dataSource.getEvent(eventId)) {
            is Result.Success -> {
                // singleOrNull gives null for an empty list and for two or more entries, so both
                // cases become a DataError below.
                val calendarEventDto = result.data.value.singleOrNull()
                if (calendarEventDto != null) {
                    Result.Success(calendarEventDto.toDomainModel())
                } else {
                    Result.Error(DataError())
                }
            }
            is Result.Loading,
            is Result.Error -> result
        }.exhaustive
}
