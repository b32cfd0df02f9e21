/*
 * Finds calendar events in two stages. First it reads place ids from the local PlaceDatabase using
 * a query built from ul and the radius. Then it asks CalendarRemoteDataSourceV2 for events at
 * those places, ten ids per request, following each chunk's next links until none remain. All
 * pages are merged into a single result with no next link. A failed page or any exception inside
 * the try turns the whole call into Result.Error.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.data.db.model.SearchPlace
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchNearbyCalendarEvents2UseCase
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateTimeRange
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.EventV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem

internal class SearchNearbyCalendarEvents2V2UseCaseImpl @Inject constructor(
    private val placeDatabase: PlaceDatabase,
    private val dataSource: CalendarRemoteDataSourceV2,
) : SearchNearbyCalendarEvents2UseCase() {

    override suspend fun invoke(
        ul: UserLocation,
        eventType: CalendarFilterItem.EventType,
        radius: Float,
        dateTimeRange: DateTimeRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult> {

        // filters is passed as an empty list, so the caller's filters reach only the remote
        // search. The radius is truncated by toInt, for example 2.9f becomes 2.
        val placesQuery = QueryHelper.createGetPlacesQuery(
            ul = ul,
            filters = emptyList(),
            distanceLimit = radius.toInt()
        )

        // This query runs outside the try block, so an exception here reaches the caller instead
        // of becoming Result.Error.
        val places = placeDatabase.placeDao().getSearchPlaces(placesQuery)
        // With no places, placeIds is empty and chunked yields no chunks. No remote call is made,
        // and the result is Success with an empty event list.
        val placeIds = places.map(SearchPlace::id)

        return try {
            // Each chunk of ids is fetched page by page until no next link remains or a request fails
            val items = placeIds.chunked(10) { chunk ->
                var hasNext = false
                var nextLink = ""
                var error = false
                val items = mutableListOf<EventV2>()

                do {
                    // The first pass always runs the initial search for the chunk. Each later pass
                    // requests the next link saved from the previous page.
                    val events = if (!hasNext) {
                        dataSource.searchNearbyEventsDelegate2(
                            placeIds = chunk,
                            eventType = eventType,
                            startDate = dateTimeRange.startDate,
                            stopDate = dateTimeRange.stopDate,
                            filters = filters
                        )
                    } else {
                        dataSource.getNextLinkEvents(nextLink)
                    }

                    // Any non-Success result, Loading included, ends this chunk and fails the
                    // whole search below.
                    when (events) {
                        is Result.Success -> {
                            // A null or empty next ends the loop after this page.
                            hasNext = !events.data.next.isNullOrEmpty()
                            nextLink = events.data.next.orEmpty()
                            items += events.data.result
                        }

                        else -> error = true
                    }

                } while (!error && hasNext)

                if (error) {
                    // Caught below as Result.Error, so events from other chunks are dropped.
                    throw DataError()
                }

                // Domain mapping happens once per chunk, after all of its pages have been
                // gathered.
                items.map(EventV2::toDomainModel)
            }

            // Chunks of 10 ids (25 ids give 10, 10 and 5) are flattened in id order. nextLink
            // is null because every page is already loaded.
            Result.Success(
                data = CalendarEventsSearchResult(
                    events = items.flatten(),
                    nextLink = null,
                )
            )
        } catch (e: Exception) {
            // This catches the DataError thrown for a failed chunk as well as exceptions from the
            // data source calls and the mapping.
            Result.Error(e)
        }
    }
}
