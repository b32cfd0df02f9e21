/*
 * Backs the churches screen with a list and a map of places, rebuilt from database queries
 * whenever the user location or the selected filters change. Building the initial list starts the
 * location flow, and each location it delivers triggers updatePlaces, which runs the list query
 * (only once a location exists) and the map query. Per-place event counts are fetched lazily
 * through onVisiblePlaces, cached in eventMap and merged into the list on the next rebuild. Filter
 * selection lives in a concurrent id set plus a list kept in click order, because state is touched
 * both from UI calls and from IO coroutines.
 */
package se.cyvotro.guide.ui.churches

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.data.db.toListPlaceItem
import se.cyvotro.guide.data.db.toMapPlaceItem
import se.cyvotro.guide.domain.GetFilterConfigUseCase
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.DefaultUserLocation
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.require
import se.cyvotro.guide.ui.model.MapPlaceItem
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.ui.recyclerview.item.FilterHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.FilterItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.ui.recyclerview.item.TransparentHeaderItem
import se.cyvotro.guide.util.LogUtils

@HiltViewModel
class ChurchesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getUserLocation: GetUserLocationUseCase,
    private val getFilterConfig: GetFilterConfigUseCase,
    private val searchPlaceCalendarEvents: SearchPlaceCalendarEventsUseCase
) : ViewModel() {

    var currentUserLocation: UserLocation? = null
    /**
     * Ids of selected filters, used for membership checks when building filter items and resolving
     * query filters.
     */
    private val selectedFilters: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    /**
     * Keeps filters in the order they were chosen, which is what updateFilters publishes alongside
     * the view items.
     */
    private val orderedSelectedFilters: MutableList<Filter> = CopyOnWriteArrayList()
    /**
     * Each list rebuild takes the next number, and only the rebuild holding the latest number may
     * post. For example, if rebuilds 3 and 4 overlap and 3 finishes last, 3 != 4 and its result is
     * dropped.
     */
    private val listUpdateGeneration = AtomicInteger()

    /**
     * Place id to formatted event count; a present key means the count was already fetched, so
     * onVisiblePlaces skips that id.
     */
    private val eventMap = ConcurrentHashMap<String, String>()

    /**
     * Starts with a header and a loading row until the first list query posts.
     */
    private val _churchesViews = MutableLiveData<List<RecyclerViewItem>>().apply {
        value = mutableListOf(
            TransparentHeaderItem(),
            LoadingItem()
        )
        // location loading starts as soon as the initial list is set
        loadUserLocation()
    }
    val churchesViews: MutableLiveData<List<RecyclerViewItem>> = _churchesViews

    val mapPlaces = MutableLiveData<List<MapPlaceItem>>()
    val filters = MutableLiveData<Pair<List<RecyclerViewItem>, List<Filter>>>()
    val currentUserLocationAsLiveData = MutableLiveData<UserLocation>()

    private fun loadUserLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            getUserLocation()
                .asFlow()
                .timeout(10.seconds)
                .catch {
                    // The timeout fails the flow when no new value arrives within 10 seconds; a
                    // default location is used only if none was ever received, otherwise the last
                    // known one stays.
                    if (currentUserLocation == null) {
                        emit(DefaultUserLocation)
                    }
                }
                .collect {
                    currentUserLocation = it
                    updatePlaces()
                    // Collection of the next location waits out this delay, so observers get the
                    // location 1500 ms after the refresh was launched.
                    delay(1500)
                    currentUserLocationAsLiveData.postValue(it)
                }
        }
    }

    private fun updatePlaces() {
        viewModelScope.launch(Dispatchers.IO) {
            // Resolved once so the list and map queries use the same filter set.
            val filters = getSelectedFilters()
            // The list is only updated once loadUserLocation has set currentUserLocation.
            currentUserLocation?.let { updateListPlaces(it, filters) }
            // The map query needs no location, so it runs even before one is known.
            updateMapPlaces(filters)
        }
    }

    private fun updateListPlaces(ul: UserLocation, filters: List<Filter> = listOf()) {
        // Incremented on the calling thread before launching, so a later call always outranks an
        // earlier one.
        val generation = listUpdateGeneration.incrementAndGet()
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<RecyclerViewItem>(TransparentHeaderItem())
            val query = QueryHelper.createGetPlacesQuery(ul, filters)
            val listResult = db.placeDao().getListPlaces(query).map {
                // Places without a cached count get null here; they pick up their count on the
                // rebuild that onVisiblePlaces triggers.
                it.toListPlaceItem(eventMap[it.id], ul)
            }
            list.addAll(listResult)
            LogUtils.log("${query.sql} -> ${listResult.size}")
            if (generation == listUpdateGeneration.get()) {
                _churchesViews.postValue(list)
            }
        }
    }

    private fun updateMapPlaces(filters: List<Filter>) {
        viewModelScope.launch(Dispatchers.IO) {
            val query = QueryHelper.createGetMapPlacesQuery(filters)
            val mapPlaces = db.placeDao().getMapPlaces(query).map {
                it.toMapPlaceItem()
            }
            LogUtils.log("${query.sql} -> ${mapPlaces.size}")
            this@ChurchesViewModel.mapPlaces.postValue(mapPlaces)
        }
    }

    fun onVisiblePlaces(placeIds: List<String>) {
        // Only ids without a cached count are searched, from today onward.
        val newPlaceIds = placeIds.filter { !eventMap.containsKey(it) }
        viewModelScope.launch(Dispatchers.IO) {
            val events = when (val result = searchPlaceCalendarEvents(newPlaceIds, CalendarFilterItem.EventType.ALL, DateRange(LocalDate.now()), listOf())) {
                is Result.Success -> result.data.events
                else -> null
            }

            if (events != null) {
                for (placeId in newPlaceIds) {
                    // With events for A, A and B and new ids [A, B, C], this caches A=2, B=1 and
                    // C=0.
                    val count = events.filter { it.place?.id == placeId }.size
                    eventMap[placeId] = getEventCountString(count)
                }
            }

            // The list is rebuilt even when the search failed; in that case nothing was cached, so
            // those ids are searched again next time.
            updateListPlaces(currentUserLocation.require(), getSelectedFilters())
        }
    }

    /**
     * Zero and one use their own strings; for 3 the result is "3 " followed by the other-count
     * string.
     */
    private fun getEventCountString(count: Int): String {
        return when {
            count == 0 -> context.getString(R.string.zero_calendar_events_count)
            count == 1 -> context.getString(R.string.one_calendar_events_count)
            else -> "${count} ${context.getString(R.string.other_calendar_events_count)}"
        }
    }

    fun updateFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            filters.postValue(Pair(createFilterViewItems(), orderedSelectedFilters))
        }
    }

    /**
     * Replaces the whole selection with this one filter.
     */
    fun onFilterSelected(filter: Filter) {
        selectedFilters.clear()
        orderedSelectedFilters.clear()
        onFilterItemClicked(filter, true)
    }

    fun onFilterClearClicked() {
        // Nothing to clear means no filter or place refresh is started.
        if (selectedFilters.isNotEmpty()) {
            selectedFilters.clear()
            orderedSelectedFilters.clear()
            updateFilters()
            updatePlaces()
        }
    }

    fun onFilterItemClicked(filter: Filter, selected: Boolean) {
        if (selected) {
            selectedFilters.add(filter.id)
            orderedSelectedFilters.add(filter)
        } else {
            selectedFilters.remove(filter.id)
            // Removes the first equal entry from the ordered list.
            orderedSelectedFilters.remove(filter)
        }
        updateFilters()
        updatePlaces()
    }

    private suspend fun createFilterViewItems(): List<RecyclerViewItem> {
        val list = ArrayList<RecyclerViewItem>()
        // Each config group adds a header followed by its filters, marked selected by id.
        getFilterConfig().forEach {
            list.add(FilterHeaderItem(it.title))
            it.filters.forEach { filter ->
                list.add(FilterItem(filter, selectedFilters.contains(filter.id), true))
            }
        }
        // Only a trailing FilterItem loses its divider; if the last group is empty, the last item
        // is a header and stays unchanged.
        list.lastOrNull()?.let {
            (it as? FilterItem)?.decorateWithDivider = false
        }
        return list
    }

    /**
     * Filters come back in config order, not click order, e.g. clicking B then A yields A, B when
     * A comes first in the config.
     */
    private suspend fun getSelectedFilters(): List<Filter> {
        val list = ArrayList<Filter>()
        getFilterConfig().forEach {
            it.filters.forEach { filter ->
                if (selectedFilters.contains(filter.id)) {
                    list.add(filter)
                }
            }
        }
        return list
    }
}
