/*
 * Builds the item list for the discover screen and publishes it through LiveData. Creating the
 * LiveData shows a single loading item and starts collecting the user location. Each location that
 * arrives triggers a rebuild on the IO dispatcher, which adds the sections in a fixed order:
 * overview, feature events, the first two articles, feature places, stories, then the remaining
 * articles. The primary article step stores the article list in a field that the secondary step
 * reads, so that order has to hold. Feature events come from the first configured distance and
 * time range that returns any events, reduced to at most three nearby places.
 */
package se.cyvotro.guide.ui.discover

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.data.db.model.CalendarPlace
import se.cyvotro.guide.domain.GetArticlesUseCase
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase
import se.cyvotro.guide.domain.GetDiscoverViewConfigUseCase
import se.cyvotro.guide.domain.GetStoriesUseCase
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchNearbyCalendarEvents2UseCase
import se.cyvotro.guide.domain.model.Article
import se.cyvotro.guide.domain.model.ArticleJsonAdapter
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateTimeRange
import se.cyvotro.guide.domain.model.DefaultUserLocation
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.getCalendarEventLocation
import se.cyvotro.guide.domain.model.require
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverArticleItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverFeatureFilterItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverListPlaceItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverOverviewEventItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverStoryCompactItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverStoryItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader4Item
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.util.DistanceUtils

@HiltViewModel
class DiscoverViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getUserLocation: GetUserLocationUseCase,
    private val getDiscoverViewConfig: GetDiscoverViewConfigUseCase,
    private val searchNearbyCalendarEvents2: SearchNearbyCalendarEvents2UseCase,
    private val getCalendarEventsByNextLink: GetCalendarEventsByNextLinkUseCase,
    private val getArticles: GetArticlesUseCase,
    private val getStories: GetStoriesUseCase
) : ViewModel() {

    /**
     * Only the location collector assigns this. Every section builder reads it, and they run only
     * from updateViews, which the collector calls after the assignment.
     */
    lateinit var currentUserLocation: UserLocation
    /**
     * The list starts with one LoadingItem, which the screen shows until the first rebuild posts
     * real sections.
     */
    private val _discoverViews = MutableLiveData<List<RecyclerViewItem>>().apply {
        value = mutableListOf(
            LoadingItem()
        )
        loadUserLocation()
    }
    val discoverViews: LiveData<List<RecyclerViewItem>> = _discoverViews

    private fun loadUserLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            // The timeout fires if 10 seconds pass without a new emission. The catch then stops
            // the flow, so no later locations arrive. If no location was received before the
            // timeout or any upstream error, the default location is emitted once and used.
            getUserLocation().asFlow()
                .timeout(10.seconds)
                .catch {
                    // Fall back to the default location if none has been received yet
                    if (!this@DiscoverViewModel::currentUserLocation.isInitialized) {
                        emit(DefaultUserLocation)
                    }
                }
                .collect {
                    // Every location emission rebuilds all sections, so each one repeats the
                    // config, event, article and story requests.
                    currentUserLocation = it

                    updateViews()
                }
        }
    }

    /**
     * Holds the article list from the last successful fetch in createPrimaryArticleItems. If a
     * later fetch fails, the older list stays here and the secondary section is built from it.
     */
    private var articles: List<Article>? = null

    private fun updateViews() {
        viewModelScope.launch(Dispatchers.IO) {
            val views = mutableListOf<RecyclerViewItem>()

            views.add(createDiscoverOverviewItem())

            views.addAll(createFeatureEventItems())

            views.addAll(createPrimaryArticleItems())

            views.addAll(createFeaturePlacesItems())

            views.addAll(createStoryItems())

            views.addAll(createSecondaryArticleItems())

            // postValue is used because this code runs on a background dispatcher.
            _discoverViews.postValue(views)
        }
    }

    private suspend fun createDiscoverOverviewItem(): RecyclerViewItem {
        val params = getDiscoverViewConfig().params
        return DiscoverOverviewEventItem(
            params.intro,
            params.topImageUrls
        )
    }

    /**
     * Returns an empty list when the config has no feature event parameters.
     */
    private suspend fun createFeatureEventItems(): MutableList<RecyclerViewItem> {
        val discoverViewParams = getDiscoverViewConfig().featureCalendarEventParams
            ?: return emptyList<RecyclerViewItem>().toMutableList()
        val groups = discoverViewParams.groups

        // The configured ranges are tried in order; the first that finds events is shown
        for ((distance, timeRange) in discoverViewParams.ranges) {
            // The ranges are tried in order. For example, with (5, today) and (20, week), an empty
            // or failed 5 km search moves on to 20 km. If every range is empty, the section is
            // left out.
            val allItems = getCalendarEvents(currentUserLocation, distance.toFloat(), timeRange, groups)

            if (allItems.isEmpty()) {
                continue
            }

            val sortedByDistance = sortByDistance(
                currentUserLocation.lat,
                currentUserLocation.lon,
                allItems
            )

            val views = mutableListOf<RecyclerViewItem>()

            // The header goes in once, before the first event. If sortByDistance drops every event
            // because no place resolves, this returns an empty list and later ranges are not
            // tried.
            var addedHeader = false
            for (calendarEvent in sortedByDistance) {
                if (!addedHeader) {
                    views.add(GenericHeader4Item(
                        discoverViewParams.header,
                        context.getString(R.string.show_more)
                    ))

                    addedHeader = true
                }

                // Each event is preceded by a subheader with its place name (empty if it has no
                // place), its formatted distance from the user, and a fixed background colour.
                views.add(GenericHeader2Item(
                    calendarEvent.place?.name ?: "",
                    DistanceUtils.formatToKilometers(currentUserLocation.require(),
                        calendarEvent.getCalendarEventLocation(db.placeDao())
                    ),
                    Color.parseColor("#F4F3EF")
                ))
                views.add(GenericCalendarEventItem(
                    calendarEvent
                ))
            }

            return views
        }

        return mutableListOf()
    }

    private suspend fun createFeaturePlacesItems(): MutableList<RecyclerViewItem> {
        val views = mutableListOf<RecyclerViewItem>()

        // Each title and filter pair becomes one filter item holding the places found for that
        // single filter near the user. A null config returns an empty list.
        for ((title, filter) in getDiscoverViewConfig().featurePlacesParams
            ?: return mutableListOf()) {
            val featurePlaces = db.placeDao().getFeaturePlaces(
                QueryHelper.createGetPlacesQuery(
                    currentUserLocation.require(),
                    listOf(filter),
                    20
                )
            )

            views.add(DiscoverFeatureFilterItem(
                filter,
                title,
                featurePlaces.map { place ->
                    DiscoverListPlaceItem(place)
                }
            ))
        }

        return views
    }

    private suspend fun createStoryItems(): MutableList<RecyclerViewItem> {
        val views = mutableListOf<RecyclerViewItem>()

        val stories = getStories()
        if (stories is Result.Success) {
            // The result splits into featured stories, each shown full size, and other stories
            // shown two per row.
            val (featured, others) = stories.data

            views.addAll(featured.map { story -> DiscoverStoryItem(story) })

            // For example, five other stories give chunks of 2, 2 and 1, which make three compact
            // items. The last item's second slot is null.
            val chunks = others.chunked(2)
            for (chunk in chunks) {
                views.add(DiscoverStoryCompactItem(
                    chunk.first(),
                    if (chunk.size > 1) chunk[1] else null
                ))
            }
        }

        return views
    }

    private suspend fun createPrimaryArticleItems(): MutableList<RecyclerViewItem> {
        val views = mutableListOf<RecyclerViewItem>()

        // On failure, no primary articles are added and the cached list is not replaced.
        val articles = getArticles(currentUserLocation.require())
        if (articles is Result.Success) {
            this.articles = articles.data

            // take(2) returns fewer items when there are fewer than two articles.
            val firstArticles = articles.data.take(2)
            for (article in firstArticles) {
                views.add(
                    DiscoverArticleItem(
                        article,
                        toJson(article)
                    )
                )
            }
        }

        return views
    }

    private fun createSecondaryArticleItems(): MutableList<RecyclerViewItem> {
        val views = mutableListOf<RecyclerViewItem>()

        val articles = this.articles
        // Only articles after the first two are shown here. For example, five articles give items
        // for indexes 2 to 4. With two or fewer articles, this section is empty.
        if (articles != null && articles.size > 2) {
            for (article in articles.subList(2, articles.size)) {
                views.add(
                    DiscoverArticleItem(
                        article,
                        toJson(article)
                    )
                )
            }
        }

        return views
    }

    /**
     * Serializes the article to a JSON string stored with its list item. A new Moshi instance is
     * built on every call.
     */
    private fun toJson(article: Article): String {
        return ArticleJsonAdapter(
            Moshi
                .Builder()
                .build()
        ).toJson(article)
    }

    private suspend fun getCalendarEvents(
        userLocation: UserLocation,
        radius: Float,
        dateTimeRange: DateTimeRange,
        groups: List<CalendarSubGroupFilter>
    ): List<CalendarEvent> {
        // hasNext starts false, so the first pass runs the nearby search. Later passes follow the
        // stored next link.
        val events = mutableListOf<CalendarEvent>()
        var hasNext = false
        var error = false
        var nextLink = ""

        // Follow next links until all pages are loaded or a request fails
        do {
            val calendarEvents = if (hasNext) {
                getCalendarEventsByNextLink(nextLink)
            } else {
                searchNearbyCalendarEvents2(
                    userLocation,
                    CalendarFilterItem.EventType.ALL,
                    radius,
                    dateTimeRange,
                    groups
                )
            }

            if (calendarEvents is Result.Success) {
                hasNext = calendarEvents.data.hasNext()

                // A missing next link becomes an empty string.
                nextLink = calendarEvents.data.nextLink ?: ""

                events.addAll(calendarEvents.data.events)
            } else {
                error = true
            }
        } while (!error && hasNext)

        // A failure on any page discards the pages already loaded, so the caller sees no events
        // and tries its next range.
        return if (error) {
            emptyList()
        } else {
            events
        }
    }

    /**
     * Pairs an event with its resolved place so the list can be sorted by place coordinates.
     */
    data class PlaceWithDistance(
        val event: CalendarEvent,
        val place: CalendarPlace
    )

    private fun sortByDistance(
        latitude: Double,
        longitude: Double,
        events: List<CalendarEvent>
    ): List<CalendarEvent> {
        /**
         * This caches places by id so each id is looked up in the database once. Events with no
         * place id, or whose place lookup returns null, are dropped.
         */
        val places = mutableMapOf<String, CalendarPlace>()
        val filteredEvents = events.mapNotNull {
            val id = it.place?.id ?: return@mapNotNull null

            if (!places.containsKey(id)) {
                places[id] = db.placeDao().getCalendarPlace(id) ?: return@mapNotNull null
            }

            // The map holds an entry for id here, because it was either present already or stored
            // just above.
            PlaceWithDistance(it, places[id]!!)
        }.sortedBy {
            // Sorts by distance from the user to each place, nearest first.
            DistanceUtils.distanceBetween(latitude, longitude, it.place.lat, it.place.lon)
        }

        // Keep at most three events, one per place, nearest first
        var keepFiltering = true
        val results = mutableListOf<CalendarEvent>()
        val placesUsed = mutableListOf<String?>()
        for ((event, place) in filteredEvents) {
            if (!keepFiltering) {
                break
            }

            // Events at a place already used are skipped. For example, sorted events A and B at
            // p1, then C at p2, D at p3 and E at p4 keep A, C and D, and the loop stops after the
            // third.
            if (placesUsed.contains(place.id)) {
                continue
            }

            placesUsed.add(place.id)

            results.add(event)

            if (results.size >= 3) {
                keepFiltering = false
            }
        }
        return results
    }
}
