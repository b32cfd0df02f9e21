/*
 * Finds calendar events near the user. It reads nearby place ids from the local place database and
 * splits them into groups of 20. Each group's events are fetched from the remote data source in
 * parallel, following continuation tokens until that group's pages run out. The groups' mapped
 * domain events are joined in chunk order. A non-success page for any group turns the whole search
 * into Result.Error; otherwise the result holds every event and no next link.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchNearbyCalendarEventsUseCase
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.EventV2
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.util.LogUtils

class SearchNearbyCalendarEventsV2UseCaseImpl @Inject constructor(
    private val placeDatabase: PlaceDatabase,
    private val dataSource: CalendarRemoteDataSourceV2
) : SearchNearbyCalendarEventsUseCase() {

    override suspend operator fun invoke(
        userLocation: UserLocation,
        eventType: CalendarFilterItem.EventType,
        radius: Float,
        dateRange: DateRange,
        filters: List<CalendarSubGroupFilter>
    ): Result<CalendarEventsSearchResult> {
        // Start time for the duration logged once all groups finish.
        val started = System.currentTimeMillis()

        // The query uses no filter and no limit. The radius is truncated to
        // whole units, so 2.9 becomes 2.
        val searchPlaces = placeDatabase.placeDao()
            .getSearchPlaces(
                QueryHelper.createGetPlacesQuery(
                    ul = userLocation,
                    filters = emptyList(),
                    distanceLimit = radius.toInt()
                )
            )

        // Only the ids are kept; the query runs before the try below, so an exception from it
        // reaches the caller instead of becoming Result.Error.
        val placeIds = searchPlaces.map { place -> place.id }

        // Each group of at most 20 ids becomes one request chain, so 45 ids give chunks of 20, 20
        // and 5 and three chains run at once. No ids means no chunks and an empty success.
        val placeIdChunks = placeIds.chunked(20)

        return try {
            coroutineScope {
                // coroutineScope waits for every async; if one throws, the others are cancelled
                // and the exception leaves the scope into the catch below.
                val searchResults = placeIdChunks.mapIndexed { index, chunk ->
                    async {
                        // Collects events across all pages of this chunk; continuation holds the
                        // token for the next request and is only read once hasMoreDataToFetch is
                        // true.
                        val events = mutableListOf<EventV2>()
                        var continuation = ""
                        var hasMoreDataToFetch = false
                        var error = false
                        do {
                            // Follow-up pages are fetched with the continuation token of the previous page
                            val result = if (hasMoreDataToFetch) {
                                dataSource.getContinuationEvents(
                                    placeIds = chunk,
                                    eventType = eventType,
                                    startDate = dateRange.startDate,
                                    stopDate = dateRange.stopDate,
                                    filters = filters,
                                    limit = null,
                                    continuation = continuation
                                )
                            } else {
                                dataSource.searchNearbyEventsDelegate1(
                                    chunk,
                                    eventType,
                                    dateRange.startDate,
                                    dateRange.stopDate,
                                    filters
                                )
                            }

                            when (result) {
                                is Result.Success -> {
                                    val page = result.data
                                    // A null or empty token ends paging for this chunk; a null
                                    // token is stored as an empty string.
                                    hasMoreDataToFetch = !page.continuation.isNullOrEmpty()
                                    continuation = page.continuation ?: ""

                                    if (hasMoreDataToFetch) {
                                        println("xxxy index: $index continuation:$continuation")
                                    }

                                    events.addAll(page.result)
                                }

                                else -> {
                                    // Any non-success result, including Loading, stops paging.
                                    error = true
                                }
                            }
                        } while (!error && hasMoreDataToFetch)

                        // Throwing drops the pages this chunk has already fetched and, through the
                        // scope, fails the whole search.
                        if (error) {
                            throw DataError()
                        }

                        events.map { event -> event.toDomainModel() }
                    }
                }.awaitAll()

                // awaitAll keeps chunk order, so events come grouped by chunk in the order of the
                // place query.
                val flatMapped = searchResults.flatten()
                val taken = System.currentTimeMillis() - started
                LogUtils.log("SearchNearbyCalendarEventsV2UseCaseImpl took: $taken ms place_count: ${placeIds.size} events_count: ${flatMapped.size}")
                // The next link is null because every page has already been followed here.
                Result.Success(CalendarEventsSearchResult(flatMapped, null))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
