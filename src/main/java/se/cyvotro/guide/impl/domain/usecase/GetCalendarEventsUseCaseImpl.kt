/*
 * Fetches calendar events by id, asking the remote data source once per group of ids and merging
 * each successful group into one list of domain events sorted by start time.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.GetCalendarEventsUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel

internal class GetCalendarEventsUseCaseImpl @Inject constructor(
    private val dataSource: CalendarRemoteDataSource,
) : GetCalendarEventsUseCase() {

    override suspend operator fun invoke(
        eventIds: List<String>,
    ): Result<List<CalendarEvent>> {
        // Events are requested in chunks of 30 ids
        return eventIds.chunked(30) { ids ->
            dataSource.getEvents(ids)
        }.let { eventResults ->
            buildList {
                // All groups are requested before this loop starts, because chunked builds its
                // result list eagerly; 65 ids give groups of 30, 30 and 5, so three calls.
                eventResults.forEach { eventResult ->
                    when (eventResult) {
                        is Result.Loading -> return eventResult
                        is Result.Success -> {
                            val events = eventResult.data.value.map { it.toDomainModel() }
                            addAll(events)
                        }

                        is Result.Error -> {
                            // The first Loading or Error, in group order, ends the call at once
                            // and discards any events already collected from earlier groups.
                            return eventResult
                        }
                    }
                }
            }.sortedBy {
                it.startTime
            }.let { sortedEvents ->
                Result.Success(sortedEvents)
            }
        }
    }
}
