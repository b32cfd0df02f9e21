/*
 * Backs a calendar screen that lists events from the active date onward, grouped by date and then
 * by place, with a filter panel as the first list item. Each filter change or new date range
 * cancels the running load, clears the shared date-to-place map and starts a paged load on the IO
 * dispatcher for the current mode: nearby events around the user's location, events at bookmarked
 * places, or bookmarked events. Every page is merged into that map under its lock, and the whole
 * map is re-filtered and posted to calendarViews, so the list grows page by page. Location and
 * user flows collected from init can start or restart these loads.
 */
package se.cyvotro.guide.ui.calendar

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.util.Collections
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.GetUserUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchEventIdCalendarEventsUseCase
import se.cyvotro.guide.domain.SearchNearbyCalendarEventsUseCase
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.CalendarEventTypeFilter
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.DefaultUserLocation
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.require
import se.cyvotro.guide.ui.model.DateHolder
import se.cyvotro.guide.ui.model.PlaceHolder
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem.EventType
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem.FilterType
import se.cyvotro.guide.ui.recyclerview.item.FilterEventItem
import se.cyvotro.guide.ui.recyclerview.item.FilterHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.FilterItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.util.DistanceUtils
import se.cyvotro.guide.util.toLocalDate

/**
 * Public handlers set _activeDate through setValue, so they must be called on the main thread; the
 * loads publish through postValue from IO threads.
 */
@HiltViewModel
class CalendarViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getUser: GetUserUseCase,
    private val getUserLocation: GetUserLocationUseCase,
    private val searchNearbyCalendarEvents: SearchNearbyCalendarEventsUseCase,
    private val searchPlaceCalendarEvents: SearchPlaceCalendarEventsUseCase,
    private val searchEventIdCalendarEvents: SearchEventIdCalendarEventsUseCase,
    private val getCalendarEventsByNextLink: GetCalendarEventsByNextLinkUseCase
) : ViewModel() {

    /**
     * The paging load now running, if any; each new load cancels it first. It still points at the
     * old job when a bookmark mode returns early with its hint.
     */
    private var currentUpdateJob: Job? = null
    private var currentUserLocation: UserLocation? = null
    private var currentUser: User? = null
    /**
     * Events of the current load grouped by start date and place id. The synchronized wrapper
     * guards single calls, but iteration and store-then-filter sequences lock it explicitly, as
     * both the IO loads and the main-thread re-filter do. The insertion order of the underlying
     * map decides the order of dates in the list.
     */
    private val dateHolderMap: MutableMap<LocalDate, DateHolder> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Built from the active date; when a clicked date yields an equal range, the stored events are
     * reused.
     */
    private var currentDateRange: DateRange = DateRange(LocalDate.now())
    /**
     * Search radius for the nearby mode, 25 000 metres by default; the other modes show it in the
     * filter item but do not search with it.
     */
    private var currentDistanceInMeters = 25_000F
    private var currentEventType = EventType.ALL
    private var currentFilterType = FilterType.NEARBY
    /**
     * Ids of the selected sub-group filters, used for the selected state of filter items and for
     * the search; a linked set, so iteration keeps selection order.
     */
    private val selectedFilters = mutableSetOf<String>()
    /**
     * The same selection as Filter objects in click order, shown after the event-type filter in
     * the filter item; updated alongside selectedFilters.
     */
    private val orderedSelectedFilters = mutableListOf<Filter>()

    private val _activeDate = MutableLiveData<LocalDate>()
    val activeDate: LiveData<LocalDate> = _activeDate
    private val _calendarViews = MutableLiveData<List<RecyclerViewItem>>()
    val calendarViews: LiveData<List<RecyclerViewItem>> = _calendarViews

    init {
        _activeDate.value = LocalDate.now()
        // Starts with the filter panel and a loading row until the first load posts.
        _calendarViews.value = mutableListOf(createCalendarFilterItem(), LoadingItem())
        loadUserLocation()
    }

    private fun loadUserLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                // timeout fails the flow if 10 seconds pass without a new location; catch then
                // falls back to DefaultUserLocation only when no location was ever set, and in
                // both cases collection ends there, so later location changes are not followed.
                // catch handles any other upstream failure the same way.
                getUserLocation().asFlow().timeout(10.seconds).catch {
                    if (currentUserLocation == null) {
                        emit(DefaultUserLocation)
                    }
                }.collect { userLocation ->
                    currentUserLocation = userLocation
                    // Every location, including the fallback, starts a fresh load; the nearby mode
                    // does not load at all before this.
                    updateCalendarEventViews()
                }
            }
            launch {
                getUser().asFlow().collect { user ->
                    currentUser = user
                    // Only the bookmark modes read currentUser, so the nearby mode ignores user
                    // updates.
                    when (currentFilterType) {
                        FilterType.MY_PLACES, FilterType.MY_EVENTS -> {
                            updateFilterViews()
                            updateCalendarEventViews()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun onCalendarViewDateClicked(date: LocalDate) {
        _activeDate.value = date
        val newDateRange = DateRange(date)
        // Example: if the click yields the same range, nothing is fetched and
        // filterCalendarEventViews only hides the stored dates before the new active date.
        if (newDateRange != currentDateRange) {
            currentDateRange = newDateRange
            dateHolderMap.clear()
            updateFilterViews()
            updateCalendarEventViews()
        } else {
            filterCalendarEventViews()
        }
    }

    /**
     * Reloads in every mode even though only the nearby search uses the radius, because the filter
     * item shows the distance.
     */
    fun onCalendarFilterItemDistanceChanged(distanceInMeters: Float) {
        currentDistanceInMeters = distanceInMeters
        dateHolderMap.clear()
        updateFilterViews()
        updateCalendarEventViews()
    }

    fun onCalendarFilterClearClicked() {
        // Does nothing when no sub-group filter is selected; the event type is not reset here.
        if (selectedFilters.isNotEmpty()) {
            selectedFilters.clear()
            orderedSelectedFilters.clear()
            dateHolderMap.clear()
            updateFilterViews()
            updateCalendarEventViews()
        }
    }

    fun onCalendarFilterItemClicked(filter: Filter, selected: Boolean) {
        // The set keeps ids for lookups, and the list keeps the Filter objects in click order for
        // display.
        if (selected) {
            selectedFilters.add(filter.id)
            orderedSelectedFilters.add(filter)
        } else {
            selectedFilters.remove(filter.id)
            orderedSelectedFilters.remove(filter)
        }
        dateHolderMap.clear()
        updateFilterViews()
        updateCalendarEventViews()
    }

    fun onCalendarFilterFilterTypeClicked(filterType: FilterType) {
        // Re-selecting the current mode keeps the stored events and the running load.
        if (filterType == currentFilterType) {
            return
        }
        currentFilterType = filterType
        dateHolderMap.clear()
        updateFilterViews()
        updateCalendarEventViews()
    }

    fun onCalendarFilterEventTypeClicked(eventType: EventType) {
        if (eventType == currentEventType) {
            return
        }
        currentEventType = eventType
        dateHolderMap.clear()
        updateFilterViews()
        updateCalendarEventViews()
    }

    private fun updateFilterViews() {
        val views = mutableListOf<RecyclerViewItem>(createCalendarFilterItem(), LoadingItem())
        // postValue keeps only the latest value if several are posted before the main thread runs,
        // so a fast first page can replace this loading list before it is shown.
        _calendarViews.postValue(views)
    }

    /**
     * Runs on the main dispatcher and does not cancel currentUpdateJob, so a load still paging
     * will later post its own list, re-filtered with the active date it reads then.
     */
    private fun filterCalendarEventViews() = viewModelScope.launch {
        val views = mutableListOf<RecyclerViewItem>(createCalendarFilterItem())
        val activeDate = _activeDate.value ?: LocalDate.now()
        // filterEvents iterates the map, so the lock is held for the whole pass.
        val list = synchronized(dateHolderMap) { filterEvents(activeDate) }
        views.addAll(list)
        if (list.isEmpty()) {
            views.add(GenericTextItem(context.getString(R.string.no_events_found_hint)))
        }
        _calendarViews.postValue(views)
    }

    private fun updateCalendarEventViews() {
        // Cancellation is cooperative: the old job may still finish a request, which is why every
        // load checks isActive before storing or posting.
        currentUpdateJob?.cancel()
        // Cleared after cancelling, so a page stored by the old load before it stopped is dropped.
        dateHolderMap.clear()
        // Filter types outside these three start no load and leave the current list as posted.
        when (currentFilterType) {
            FilterType.NEARBY -> updateWithNearbyCalendarEventsViews()
            FilterType.MY_PLACES -> updateWithFavoritePlaceCalendarEventsViews()
            FilterType.MY_EVENTS -> updateWithFavoriteCalendarEventsViews()
            else -> {}
        }
    }

    private fun updateWithNearbyCalendarEventsViews() {
        // The location collector starts the load once a location is known.
        if (currentUserLocation == null) return
        // Location, event type, radius, range and filters are read when the first request is made
        // inside the job, not when it is launched.
        currentUpdateJob = viewModelScope.launch(Dispatchers.IO) {
            var nextLink = ""
            var hasNext = false
            var isFailed = false
            // The first page comes from the search, the following ones from the next link
            do {
                val views = mutableListOf<RecyclerViewItem>(createCalendarFilterItem())
                val result = if (hasNext) {
                    getCalendarEventsByNextLink(nextLink)
                } else {
                    searchNearbyCalendarEvents(
                        ul = currentUserLocation.require(),
                        eventType = currentEventType,
                        radius = currentDistanceInMeters,
                        dateRange = currentDateRange,
                        filters = getSelectedFilters()
                    )
                }
                // A failed page ends the loop without posting, so whatever list was shown last
                // stays; pages already stored remain in the map.
                if (result is Result.Success) {
                    hasNext = result.data.hasNext()
                    // Example: a first page with hasNext true posts its events without the empty
                    // hint; the next iteration requests nextLink; the page with hasNext false adds
                    // the hint only if the merged list is still empty.
                    nextLink = result.data.nextLink ?: ""
                    val activeDate = _activeDate.value ?: LocalDate.now()
                    val list = synchronized(dateHolderMap) {
                        // Checked under the lock because a newer load clears the map after
                        // cancelling this job; storing after that would mix stale events into the
                        // new load's map.
                        if (isActive) {
                            storeEvents(dateHolderMap, result.data.events)
                        }
                        // Re-filters the whole map, so each post holds every page so far, not just
                        // the new one.
                        filterEvents(activeDate)
                    }
                    views.addAll(list)
                    if (!hasNext && list.isEmpty()) {
                        views.add(GenericTextItem(context.getString(R.string.no_events_found_hint)))
                    }
                    // Skipped once cancelled, so a replaced load does not overwrite the newer
                    // load's list.
                    if (isActive) {
                        _calendarViews.postValue(views)
                    }
                } else {
                    isFailed = true
                }
            } while (isActive && !isFailed && hasNext)
        }
    }

    private fun updateWithFavoritePlaceCalendarEventsViews() {
        // No user yet counts as no favorites, so the hint shows until the user flow delivers
        // bookmarks and restarts this load.
        val favoredPlaceIds = currentUser?.bookmarks?.favoredPlaceIds ?: emptyList()
        if (favoredPlaceIds.isEmpty()) {
            val views = mutableListOf<RecyclerViewItem>(createCalendarFilterItem())
            views.add(GenericTextItem(context.getString(R.string.no_bookmarked_favorites_hint)))
            _calendarViews.postValue(views)
            // Returns without launching a job, so nothing is fetched and the cancelled previous
            // job stays in currentUpdateJob.
            return
        }
        // Same paging, storing and posting rules as the nearby load, with the place ids captured
        // before the job starts.
        currentUpdateJob = viewModelScope.launch(Dispatchers.IO) {
            var nextLink = ""
            var hasNext = false
            var isFailed = false
            do {
                val views = mutableListOf<RecyclerViewItem>(createCalendarFilterItem())
                val result = if (hasNext) {
                    getCalendarEventsByNextLink(nextLink)
                } else {
                    searchPlaceCalendarEvents(
                        placeIds = favoredPlaceIds,
                        eventType = currentEventType,
                        dateRange = currentDateRange,
                        filters = getSelectedFilters()
                    )
                }
                if (result is Result.Success) {
                    hasNext = result.data.hasNext()
                    nextLink = result.data.nextLink ?: ""
                    val activeDate = _activeDate.value ?: LocalDate.now()
                    val list = synchronized(dateHolderMap) {
                        if (isActive) {
                            storeEvents(dateHolderMap, result.data.events)
                        }
                        filterEvents(activeDate)
                    }
                    views.addAll(list)
                    if (!hasNext && list.isEmpty()) {
                        views.add(GenericTextItem(context.getString(R.string.no_events_found_hint)))
                    }
                    if (isActive) {
                        _calendarViews.postValue(views)
                    }
                } else {
                    isFailed = true
                }
            } while (isActive && !isFailed && hasNext)
        }
    }

    private fun updateWithFavoriteCalendarEventsViews() {
        // Same empty-bookmark handling as the favorite places mode, with its own hint.
        val eventIds = currentUser?.bookmarks?.eventIds ?: emptyList()
        if (eventIds.isEmpty()) {
            val views = mutableListOf<RecyclerViewItem>(createCalendarFilterItem())
            views.add(GenericTextItem(context.getString(R.string.no_bookmarked_events_hint)))
            _calendarViews.postValue(views)
            return
        }
        // Same paging rules as the other loads; the event id list is captured before launch.
        currentUpdateJob = viewModelScope.launch(Dispatchers.IO) {
            var nextLink = ""
            var hasNext = false
            var isFailed = false
            do {
                val views = mutableListOf<RecyclerViewItem>(createCalendarFilterItem())
                val result = if (hasNext) {
                    getCalendarEventsByNextLink(nextLink)
                } else {
                    searchEventIdCalendarEvents(
                        eventIds = eventIds,
                        eventType = currentEventType,
                        dateRange = currentDateRange,
                        filters = getSelectedFilters()
                    )
                }
                if (result is Result.Success) {
                    hasNext = result.data.hasNext()
                    nextLink = result.data.nextLink ?: ""
                    val activeDate = _activeDate.value ?: LocalDate.now()
                    val list = synchronized(dateHolderMap) {
                        if (isActive) {
                            storeEvents(dateHolderMap, result.data.events)
                        }
                        filterEvents(activeDate)
                    }
                    views.addAll(list)
                    if (!hasNext && list.isEmpty()) {
                        views.add(GenericTextItem(context.getString(R.string.no_events_found_hint)))
                    }
                    if (isActive) {
                        _calendarViews.postValue(views)
                    }
                } else {
                    isFailed = true
                }
            } while (isActive && !isFailed && hasNext)
        }
    }

    /**
     * The local list shadows the selectedFilters field here and holds Filter objects for display:
     * the event type first, then sub-group filters in click order. Example: DIGITAL_ONLY with two
     * selected sub-groups gives three entries, while ALL adds no event-type entry.
     */
    private fun createCalendarFilterItem(): RecyclerViewItem {
        val selectedFilters = mutableListOf<Filter>()
        when (currentEventType) {
            EventType.DIGITAL_ONLY -> selectedFilters.add(CalendarEventTypeFilter.DigitalOnly)
            EventType.NON_DIGITAL_ONLY -> selectedFilters.add(CalendarEventTypeFilter.NonDigitalOnly)
            else -> {}
        }
        selectedFilters.addAll(orderedSelectedFilters)
        return CalendarFilterItem(
            filterType = currentFilterType,
            distanceInMeters = currentDistanceInMeters,
            filters = createFilterViewItems() to selectedFilters
        )
    }

    /**
     * Rebuilt on every call, marking each sub-group item selected from the field's id set; the
     * order is a header, the event type item, a header, then the eleven sub-group filters.
     */
    private fun createFilterViewItems(): List<RecyclerViewItem> {
        val items = mutableListOf<RecyclerViewItem>()
        items.add(FilterHeaderItem(context.getString(R.string.calendar_event_types)))
        items.add(FilterEventItem(currentEventType))
        items.add(FilterHeaderItem(context.getString(R.string.calendar_sub_groups)))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id101,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id101.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id102,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id102.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id103,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id103.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id104,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id104.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id105,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id105.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id106,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id106.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id107,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id107.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id108,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id108.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id109,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id109.id),
            decorateWithDivider = true
        ))
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id110,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id110.id),
            decorateWithDivider = true
        ))
        // The last entry is built without a divider, unlike the ones above.
        items.add(FilterItem(
            filter = CalendarSubGroupFilter.Id111,
            selected = selectedFilters.contains(CalendarSubGroupFilter.Id111.id),
            decorateWithDivider = false
        ))
        return items
    }

    /**
     * Ids with no matching CalendarSubGroupFilter are dropped; the order follows the selection
     * order of the linked set.
     */
    private fun getSelectedFilters(): List<CalendarSubGroupFilter> {
        val filters = mutableListOf<CalendarSubGroupFilter>()
        for (id in selectedFilters) {
            CalendarSubGroupFilter.getFilter(id)?.let { filters.add(it) }
        }
        return filters
    }

    /**
     * Callers hold the map lock, and the place lookup runs on the caller's thread inside it.
     * Within each place, events keep their page order and are appended after those of earlier
     * pages.
     */
    private fun storeEvents(
        dateHolderMap: MutableMap<LocalDate, DateHolder>,
        events: List<CalendarEvent>
    ) {
        for (event in events) {
            // Events without a parsable start date or without a place are skipped.
            val date = event.startTime.toLocalDate() ?: continue
            val placeId = event.place?.id ?: continue
            if (dateHolderMap[date] == null) {
                dateHolderMap[date] = DateHolder(date, mutableMapOf())
            }
            if (dateHolderMap[date]?.map?.get(placeId) == null) {
                // An event whose place is not in the database is skipped, which can leave a
                // DateHolder with an empty place map; filterEvents hides such dates.
                val place = db.placeDao().getCalendarPlace(placeId) ?: continue
                dateHolderMap[date]?.map?.set(placeId, PlaceHolder(place, mutableListOf()))
            }
            dateHolderMap[date]?.map?.get(placeId)?.list?.add(event)
        }
    }

    /**
     * Must be called with the map lock held, since it iterates the synchronized map. Dates on or
     * after filterDate are kept in map insertion order, which follows when each date was first
     * stored rather than calendar order.
     */
    private fun filterEvents(filterDate: LocalDate): List<RecyclerViewItem> {
        val list = mutableListOf<RecyclerViewItem>()

        dateHolderMap.filterValues { holder ->
            holder.map.isNotEmpty() && !holder.date.isBefore(filterDate)
        }.forEach { (_, holder) ->

            list.add(GenericCalendarDateItem(holder.date))

            // Sets the shared field itself, so from then on the location collector's catch no
            // longer emits DefaultUserLocation.
            if (currentUserLocation == null) {
                currentUserLocation = DefaultUserLocation
            }

            // Only the first place header under each date gets the top padding.
            var first = true

            // Sort place holders according to distance
            holder.map.values.sortedBy { placeHolder ->
                DistanceUtils.distanceBetween(
                    startLatitude = currentUserLocation!!.lat,
                    startLongitude = currentUserLocation!!.lon,
                    endLatitude = placeHolder.place.lat,
                    endLongitude = placeHolder.place.lon
                )
            }.forEach { placeHolder ->
                list.add(
                    GenericHeader2Item(
                        textLeft = placeHolder.place.name,
                        textRight = DistanceUtils.formatToKilometers(
                            DistanceUtils.distanceBetween(
                                startLatitude = currentUserLocation!!.lat,
                                startLongitude = currentUserLocation!!.lon,
                                endLatitude = placeHolder.place.lat,
                                endLongitude = placeHolder.place.lon
                            )
                        ),
                        bgColor = Color.parseColor("#F4F3EF"),
                        paddingTop = first
                    )
                )
                // Each place's events follow its header in stored order.
                list.addAll(placeHolder.list.map { GenericCalendarEventItem(it) })
                first = false
            }
        }

        // Decorate consecutive GenericCalendarEventItems with dividers
        list.forEachIndexed { index, item ->
            list.getOrNull(index + 1)?.let {
                // Example: date, header, E1, E2, header, E3 gives a divider to E1 only, since E2
                // and E3 are followed by a header or the end of the list.
                if (item is GenericCalendarEventItem && it is GenericCalendarEventItem) {
                    item.decorateWithDivider = true
                }
            }
        }

        return list
    }
}
