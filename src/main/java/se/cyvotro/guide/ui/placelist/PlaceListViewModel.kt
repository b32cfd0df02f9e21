/*
 * Builds the rows for a place list from the local database, sorted by name, each with the user's
 * latest location and an event-count label. loadPlaces stores the ids and collects location
 * updates, and each update triggers updatePlaces, which queries the database on the IO dispatcher
 * and posts the rows. onVisiblePlaces fetches event counts for places not yet in eventMap, caches
 * their labels, then rebuilds the list. A generation counter stops a superseded rebuild from
 * posting. loadPlaces must run before onVisiblePlaces, which reads ids.
 */
package se.cyvotro.guide.ui.placelist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.data.db.toListPlaceItem
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.require
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.util.LogUtils

@HiltViewModel
class PlaceListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getUserLocation: GetUserLocationUseCase,
    private val searchPlaceCalendarEvents: SearchPlaceCalendarEventsUseCase,
) : ViewModel() {

    /**
     * Starts with one loading item so the list shows a placeholder until the first rebuild posts.
     */
    private val _listPlaceViews = MutableLiveData<List<RecyclerViewItem>>().apply {
        value = mutableListOf<RecyclerViewItem>(LoadingItem())
    }

    val listPlaceViews: LiveData<List<RecyclerViewItem>> = _listPlaceViews

    private lateinit var ids: List<String>

    /**
     * Maps a place id to its formatted count label and is read and written from IO coroutines. A
     * key present means the place was already fetched, even with zero events.
     */
    private val eventMap = ConcurrentHashMap<String, String>()

    /**
     * Incremented by each rebuild, and a rebuild posts only if it still holds the latest value.
     */
    private val rebuildGeneration = AtomicInteger()

    fun loadPlaces(ids: List<String>) {

        this.ids = ids

        viewModelScope.launch(Dispatchers.IO) {

            launch {
                // Each emitted location replaces the stored one and starts a full rebuild.
                getUserLocation().asFlow().collect {
                    currentUserLocation = it
                    updatePlaces(ids)
                }
            }
        }

    }

    private var currentUserLocation: UserLocation? = null

    private fun updatePlaces(ids: List<String>) {

        // If rebuild 5 starts before rebuild 4 finishes, rebuild 4's check fails, so only rebuild
        // 5 posts.
        val generation = rebuildGeneration.incrementAndGet()
        viewModelScope.launch(Dispatchers.IO) {

            val places = mutableListOf<RecyclerViewItem>()

            val query = QueryHelper.createPlaceQueryBasedOnPlaceIds(ids)
            db
                .placeDao()
                .getListPlaces(query)
                .map { it.toListPlaceItem(eventMap[it.id], currentUserLocation.require()) }
                .sortedBy { it.name }
                .also { places.addAll(it) }

            LogUtils.log("${query.sql} -> ${places.size}")
            if (generation == rebuildGeneration.get()) {
                _listPlaceViews.postValue(places)
            }
        }
    }

    fun onVisiblePlaces(placeIds: List<String>) {

        // Filter out already loaded places
        val newPlaceIds = mutableListOf<String>()
        placeIds.forEach { placeId ->
            if(!eventMap.containsKey(placeId)) {
                newPlaceIds.add(placeId)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {

            val startDate = LocalDate.now()
            val result = searchPlaceCalendarEvents(
                placeIds = newPlaceIds,
                eventType = CalendarFilterItem.EventType.ALL,
                dateRange = DateRange(startDate),
                filters = emptyList(),
            )

            // On failure nothing is cached, so these places are fetched again the next time they
            // are visible, but the list is still rebuilt.
            if (result is Result.Success) {

                newPlaceIds.forEach { placeId ->
                    eventMap[placeId] = result.data.events
                        .filter { it.place?.id == placeId }
                        .let { getEventCountString(it.count()) }
                }

            }

            updatePlaces(ids)
        }
    }

    /**
     * For example, a count of 3 gives "3 " followed by the plural resource text, while 0 and 1 use
     * their own whole strings.
     */
    private fun getEventCountString(count: Int): String = when(count) {
        0 -> context.getString(R.string.zero_calendar_events_count)
        1 -> context.getString(R.string.one_calendar_events_count)
        else -> "$count ${context.getString(R.string.other_calendar_events_count)}"
    }
}
