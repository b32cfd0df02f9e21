/*
 * Builds the screen rows for one unit, identified by an id and a type code, and handles
 * bookmarking that unit. loadEh fetches the unit, posts placeholder rows and then runs start for
 * each user location that arrives. start fetches the parent and child units the type requires,
 * looks up places in the local database, centres the map pin and pages in calendar events.
 * processEvents groups those events by date and place, orders them by distance from the user and
 * flattens them into rows. start and date clicks share state such as dateHolderMap and
 * currentDateRange, run one at a time under loadMutex, and send every list to fpsViews through
 * postValue.
 */
package se.cyvotro.guide.ui.fps

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.BookmarkEhUseCase
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.GetUserUseCase
import se.cyvotro.guide.domain.RemoveEhBookmarkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchEventsByEhIdsUseCase
import se.cyvotro.guide.domain.SearchEventsByOrgIdUseCase
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.require
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.model.DateHolder
import se.cyvotro.guide.ui.model.Eh
import se.cyvotro.guide.ui.model.EhQuery
import se.cyvotro.guide.ui.model.EhQueryResult
import se.cyvotro.guide.ui.model.PlaceHolder
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.FpsCalendarItem
import se.cyvotro.guide.ui.recyclerview.item.FpsCount2ColumnItem
import se.cyvotro.guide.ui.recyclerview.item.FpsCount3ColumnItem
import se.cyvotro.guide.ui.recyclerview.item.FpsOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.FpsParentItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.util.DistanceUtils
import se.cyvotro.guide.util.toLocalDate

@HiltViewModel
class FpsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getEnhetsInfo: GetEnhetsInfoUseCase,
    private val getUser: GetUserUseCase,
    private val getUserLocation: GetUserLocationUseCase,
    private val getCalendarEventsByNextLink: GetCalendarEventsByNextLinkUseCase,
    private val searchEventsByEhIds: SearchEventsByEhIdsUseCase,
    private val searchEventsByOrgId: SearchEventsByOrgIdUseCase,
    private val bookmarkEh: BookmarkEhUseCase,
    private val removeEhBookmark: RemoveEhBookmarkUseCase
) : ViewModel() {

    /**
     * Replaced on each location emission in loadEh. processEvents reads it for the distance sort
     * and labels, and it is only reached after start or a date click, both of which follow a
     * location.
     */
    private var currentUserLocation: UserLocation? = null
    /**
     * Set in loadEh once the fetch succeeds. start and the should* checks need eh and
     * selfQueryResult set first, because reading a lateinit before that throws.
     */
    private lateinit var selfQueryResult: EhQueryResult
    /**
     * Public but set only in start, and only for types that shouldQueryAfterParent accepts.
     * Reading it earlier, or for any other type, throws.
     */
    lateinit var parentQueryResult: EhQueryResult
    /**
     * Set only when shouldQueryAfterChildren holds. getCalendarEventsFOR reads it for SAM and
     * PSAM, and both are in that set.
     */
    private lateinit var childrenQueryResult: EhQueryResult
    private lateinit var eh: Eh
    /**
     * Holds self plus the child ids, or self alone. createViews shows its size minus one as the
     * child count, so a SAM with four children gives 5 ids and a count of 4.
     */
    private lateinit var childrenPlusSelfIds: MutableList<String>
    lateinit var placeIds: List<String>
    /**
     * Null until the first start finishes its calendar fetch. After that start keeps the first
     * value, so later location updates and date clicks leave it unchanged.
     */
    private var todaysEventCount: Int? = null
    private lateinit var mapPinLocation: LatLng
    /**
     * Maps each date to place ids and their events, with dates in the order they were first seen.
     * Each paging fetch replaces it with a new map, and it stays null for types whose fetch builds
     * no rows.
     */
    private var dateHolderMap: MutableMap<LocalDate, DateHolder>? = null
    /**
     * Runs start and date clicks one at a time, so neither reads dateHolderMap, currentDateRange
     * or the view fields while the other is rewriting them.
     */
    private val loadMutex = Mutex()

    val user: LiveData<User> = getUser.invoke()

    private val _fpsViews = MutableLiveData<List<RecyclerViewItem>>()
    val fpsViews: LiveData<List<RecyclerViewItem>> = _fpsViews
    /**
     * The date the calendar row shows, and after a click the earliest date listed. It starts at
     * today.
     */
    private var currentActiveDate = LocalDate.now()
    /**
     * The range fetched last. A click refetches only when DateRange(date) is not equal to it.
     */
    private var currentDateRange = DateRange(currentActiveDate)
    private var currentDateRangeEvents: List<RecyclerViewItem> = emptyList()
    /**
     * favored receives the state opposite to a failed request: false after a failed add, true
     * after a failed removal. toast carries user messages, each wrapped in Event.
     */
    val favored = MutableLiveData<Event<Boolean>>()
    val toast = MutableLiveData<Event<String>>()
    private lateinit var parentName: String

    /**
     * Returns null while no calendar fetch has built dateHolderMap and 0 when today has no entry.
     * Otherwise it sums each place's event list, so places with 3 and 1 events today give 4. It
     * uses LocalDate.now() at call time, not currentActiveDate.
     */
    private fun getTodaysEventCount(): Int? {
        var res: Int? = null
        if (dateHolderMap != null) {
            val dateHolder = dateHolderMap!![LocalDate.now()]
            if (dateHolder == null) {
                res = 0
            } else {
                res = 0
                for (h in dateHolder.map.values) {
                    res += h.list.size
                }
            }
        }
        return res
    }

    /**
     * Entry point for a unit id. A failed fetch or incomplete data posts an empty text row and the
     * error message. Otherwise it keeps the result, posts placeholder rows and subscribes to the
     * user location. The work runs on Dispatchers.IO, so every update goes through postValue.
     */
    fun loadEh(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val eitherSelf = getEnhetsInfo.invoke(EhQuery.Builder().enhetsid(id).build())
            when (eitherSelf) {
                is Result.Success -> {
                    // Fail early if the unit data is incomplete
                    try {
                        eitherSelf.data.getEnhetsId()
                        eitherSelf.data.getEnhetsTyp()
                        eitherSelf.data.getNamn()
                    } catch (e: Exception) {
                        _fpsViews.postValue(
                            mutableListOf(
                                GenericTextItem(""),
                                GenericTextItem(context.getString(R.string.generic_error_message))
                            )
                        )
                        return@launch
                    }
                    selfQueryResult = eitherSelf.data
                    // Builds the model from the same three getters checked above. If it still
                    // throws, the coroutine ends without posting anything new.
                    eh = try {
                        Eh(
                            selfQueryResult.getEnhetsId(),
                            selfQueryResult.getEnhetsTyp(),
                            selfQueryResult.getNamn()
                        )
                    } catch (e: Exception) {
                        return@launch
                    }
                    // Placeholder rows go out before any location or parent and child data exists,
                    // so the screen shows its layout with a loading row at the end.
                    updateViewsStart()
                    // A child coroutine on the same scope. Each location the LiveData emits
                    // launches a fresh start, which rebuilds parents, children, places and events
                    // for the new position. These runs queue on loadMutex.
                    launch {
                        getUserLocation.invoke()
                            .asFlow()
                            .collect {
                                currentUserLocation = it
                                start()
                            }
                    }
                }
                else -> {
                    _fpsViews.postValue(
                        mutableListOf(
                            GenericTextItem(""),
                            GenericTextItem(context.getString(R.string.generic_error_message))
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles a date picked in the calendar row. The date is stored first, so even when start has
     * not yet set mapPinLocation and this returns early, the next createViews shows the picked
     * date.
     */
    fun onFpsCalendarItemDateClicked(date: LocalDate) {
        viewModelScope.launch(Dispatchers.IO) { loadMutex.withLock {
            currentActiveDate = date
            if (!this@FpsViewModel::mapPinLocation.isInitialized) return@launch
            val dateRange = DateRange(date)
            // A new range means the stored events do not cover the date. A loading row is posted
            // under the header rows, then getCalendarEventViews refetches and rebuilds
            // dateHolderMap.
            if (dateRange != currentDateRange) {
                currentDateRange = dateRange
                val loadingList: MutableList<RecyclerViewItem> = ArrayList()
                loadingList.addAll(createViews())
                loadingList.add(LoadingItem())
                _fpsViews.postValue(loadingList)

                getCalendarEventViews()
            }

            // Here the stored map is only filtered, with no fetch: the date overload of
            // processEvents lists dates on or after the picked date. The Elvis operator gives an
            // empty list when no fetch has built a map.
            val list: MutableList<RecyclerViewItem> = ArrayList()
            list.addAll(createViews())
            list.addAll(processEvents(dateHolderMap ?: LinkedHashMap(), date))
            _fpsViews.postValue(list)
        } }
    }

    /**
     * Header rows built before any place data exists. The place and child counts are passed as
     * null and the parent row has no name. todaysEventCount is null here unless an earlier start
     * set it.
     */
    private fun updateViewsStart() {
        val views: MutableList<RecyclerViewItem> = ArrayList()
        views.add(FpsOverviewItem())
        if (should2ColumnItem()) {
            views.add(FpsCount2ColumnItem(FpsCount2ColumnItem.DataHolder(null, todaysEventCount)))
        }
        if (should3ColumnItem()) {
            views.add(
                FpsCount3ColumnItem(
                    FpsCount3ColumnItem.DataHolder(
                        null,
                        todaysEventCount,
                        null,
                        getChildCountLabel()
                    )
                )
            )
        }
        if (shouldParentItem()) {
            views.add(FpsParentItem())
        }
        views.add(FpsCalendarItem(currentActiveDate))
        views.add(LoadingItem())

        _fpsViews.postValue(views)
    }

    /**
     * Loads everything that depends on related units and the user's position, in this order:
     * parent, children, place ids, map pin, calendar events, today's count, then the full list. A
     * failed parent or children query ends the run without posting, leaving whatever list was
     * posted before.
     */
    private fun start() {
        viewModelScope.launch(Dispatchers.IO) { loadMutex.withLock {

            if (shouldQueryAfterParent()) {
                val eitherParent = getEnhetsInfo.invoke(
                    EhQuery.getEhQueryBuilderForParentOf(
                        eh.type,
                        selfQueryResult.getSamfallighetskod(),
                        selfQueryResult.getStift()
                    ).build()
                )

                when (eitherParent) {
                    is Result.Success -> {
                        parentQueryResult = eitherParent.data
                        parentName = parentQueryResult.getNamn()
                    }
                    else -> {
                        return@launch
                    }
                }
            }
            if (shouldQueryAfterChildren()) {
                val eitherChildren = getEnhetsInfo.invoke(
                    EhQuery.getEhQueryBuilderForChildrenOf(
                        eh.type,
                        selfQueryResult.getSamfallighetskod(),
                        selfQueryResult.getStift()
                    ).build()
                )

                when (eitherChildren) {
                    is Result.Success -> {
                        childrenQueryResult = eitherChildren.data
                        childrenPlusSelfIds = ArrayList<String>()
                        // Child ids come from different getters per type. Self is added exactly
                        // once, so size minus one in createViews is the number of children.
                        if (eh.type == "SAM" || eh.type == "PSAM") {
                            childrenPlusSelfIds.add(eh.id)
                            childrenPlusSelfIds.addAll(childrenQueryResult.getEnhetsIds())
                        }
                        if (eh.type == "STI") {
                            childrenPlusSelfIds.add(eh.id)
                            childrenPlusSelfIds.addAll(childrenQueryResult.getEnhetsIdsWithPredicate())
                        }
                    }
                    else -> {
                        return@launch
                    }
                }
            } else {
                // Types that query no children still need this list. createViews counts it for
                // PAST, and the place lookup below uses it for types other than FOR, FORE and
                // SKUT.
                childrenPlusSelfIds = mutableListOf(eh.id)
            }

            // These ids must be decimal integers, because toInt throws otherwise. FOR, FORE and
            // SKUT look up places by their own id only. Other types use childrenPlusSelfIds, which
            // holds self alone when no children query runs.
            val ids = when (eh.type) {
                "FOR", "FORE", "SKUT" -> listOf(eh.id.toInt())
                else -> childrenPlusSelfIds.map { i -> i.toInt() }
            }
            // The database query runs on this coroutine's IO thread. If no place matches, the run
            // ends with the error rows.
            val places = db.placeDao().getPlacesBasedOnOwnerId(ids)
            if (places.isEmpty()) {
                _fpsViews.postValue(mutableListOf(GenericTextItem(""), GenericTextItem(context.getString(R.string.generic_error_message))))
                return@launch
            }
            placeIds = places.map { it.id }
            val builder = LatLngBounds.Builder()
            for (place in places) {
                builder.include(LatLng(place.lat, place.lon))
            }
            // LatLngBounds.Builder.build() throws when no point was included, hence the check above
            // that some place matches the owner ids. The pin goes at the centre of the box around every
            // place, not at any one place.
            mapPinLocation = builder.build().center

            // Fetching events needs currentDateRange and, through processEvents,
            // currentUserLocation, and both are set by this point.
            getCalendarEventViews()

            // Must come after the event fetch, because the count reads the dateHolderMap that the
            // fetch builds.
            if (todaysEventCount == null) {
                todaysEventCount = getTodaysEventCount()
            }

            val list: MutableList<RecyclerViewItem> = ArrayList()
            list.addAll(createViews())
            list.addAll(currentDateRangeEvents)
            _fpsViews.postValue(list)
        } }
    }

    /**
     * Stores the rows for currentDateRange in currentDateRangeEvents. SAM and PSAM share the FOR
     * path, which picks their ids itself, and STI searches by organisation id. Any other type gets
     * no event rows and leaves dateHolderMap as it was.
     */
    private suspend fun getCalendarEventViews() {
        when (eh.type) {
            "SAM", "PSAM" -> {
                currentDateRangeEvents = getCalendarEventsFOR()
            }
            "FOR", "FORE", "SKUT" -> {
                currentDateRangeEvents = getCalendarEventsFOR()
            }
            "STI" -> {
                currentDateRangeEvents = getCalendarEventsSTI()
            }
            else -> {
                currentDateRangeEvents = ArrayList()
            }
        }
    }

    private suspend fun getCalendarEventsFOR(): List<RecyclerViewItem> {
        // FOR, FORE and SKUT search their own id; SAM and PSAM search the child ids with their own
        // id added last. Other types return no rows without resetting dateHolderMap.
        val ehIds = when (eh.type) {
            "FOR", "FORE", "SKUT" -> listOf(eh.id)
            "SAM", "PSAM" -> childrenQueryResult.getEnhetsIds() + eh.id
            else -> return ArrayList()
        }
        val list = ArrayList<RecyclerViewItem>()
        dateHolderMap = LinkedHashMap<LocalDate, DateHolder>()
        var finished = false
        // The cursor is read only once hasNext is true. So the first pass always calls the search
        // with the ids and range, and later passes follow nextLink.
        var cursor: String? = ""
        var hasNext = false
        while (!finished) {
            val events = if (hasNext) {
                getCalendarEventsByNextLink.invoke(cursor ?: "")
            } else {
                searchEventsByEhIds.invoke(ehIds, currentDateRange)
            }

            when (events) {
                is Result.Success -> {
                    cursor = events.data.nextLink
                    hasNext = events.data.hasNext()
                    // processEvents lists every page stored so far, so it replaces the list.
                    list.clear()
                    list.addAll(processEvents(dateHolderMap!!, events.data.events!!))
                    if (!hasNext) {
                        finished = true
                    }
                }
                else -> {
                    // A failed page stops paging. Rows from earlier pages stay in both the list
                    // and the map.
                    finished = true
                }
            }
        }
        return list
    }

    /**
     * Pages like getCalendarEventsFOR, but the first page searches by the unit id as an
     * organisation rather than by a list of unit ids.
     */
    private suspend fun getCalendarEventsSTI(): List<RecyclerViewItem> {
        val list = ArrayList<RecyclerViewItem>()
        dateHolderMap = LinkedHashMap<LocalDate, DateHolder>()
        var finished = false
        var cursor: String? = ""
        var hasNext = false
        while (!finished) {
            val events = if (hasNext) {
                getCalendarEventsByNextLink.invoke(cursor ?: "")
            } else {
                searchEventsByOrgId.invoke(eh.id, currentDateRange)
            }

            when (events) {
                is Result.Success -> {
                    cursor = events.data.nextLink
                    hasNext = events.data.hasNext()
                    // processEvents lists every page stored so far, so it replaces the list.
                    list.clear()
                    list.addAll(processEvents(dateHolderMap!!, events.data.events!!))
                    if (!hasNext) {
                        finished = true
                    }
                }
                else -> {
                    finished = true
                }
            }
        }
        return list
    }

    /**
     * STI uses its own label for the child count column, and every other type shares one label.
     */
    private fun getChildCountLabel(): String {
        return if (eh.type != "STI") {
            context.getString(R.string.fps_child_count)
        } else {
            context.getString(R.string.fps_child_count_sti)
        }
    }

    /**
     * Reads mapPinLocation, placeIds and, by type, childrenPlusSelfIds and parentName. The first
     * three throw if they have not been set by start(); without parentName the parent row is left out.
     */
    private fun createViews(): MutableList<RecyclerViewItem> {
        val list = mutableListOf<RecyclerViewItem>()
        list.add(FpsOverviewItem(mapPinLocation))
        if (should2ColumnItem()) {
            list.add(
                FpsCount2ColumnItem(
                    FpsCount2ColumnItem.DataHolder(
                        placeIds.size,
                        todaysEventCount
                    )
                )
            )
        }
        if (should3ColumnItem()) {
            list.add(
                FpsCount3ColumnItem(
                    FpsCount3ColumnItem.DataHolder(
                        placeIds.size,
                        todaysEventCount,
                        childrenPlusSelfIds.size - 1,
                        getChildCountLabel()
                    )
                )
            )
        }
        if (shouldParentItem() && this::parentName.isInitialized) {
            list.add(FpsParentItem(parentName))
        }
        list.add(FpsCalendarItem(currentActiveDate))
        return list
    }

    /**
     * PAST shows a parent row but is not in shouldQueryAfterParent. So parentName stays unset, and
     * createViews leaves the row out once places are loaded.
     */
    private fun shouldParentItem(): Boolean {
        return when (eh.type) {
            "FOR", "FORE", "SAM", "PSAM", "PAST" -> true
            else -> false
        }
    }

    /**
     * These are exactly the types that look up places and events by their own id alone. They get
     * the two-column row with the place count and today's events.
     */
    private fun should2ColumnItem(): Boolean {
        return when (eh.type) {
            "FOR", "FORE", "SKUT" -> true
            else -> false
        }
    }

    /**
     * Types with a child count column. PAST is included but never queries children, so its child
     * count is 0.
     */
    private fun should3ColumnItem(): Boolean {
        return when (eh.type) {
            "SAM", "STI", "PSAM", "PAST" -> true
            else -> false
        }
    }

    private fun shouldQueryAfterParent(): Boolean {
        return when (eh.type) {
            "FOR", "FORE", "SAM", "PSAM" -> true
            else -> false
        }
    }

    /**
     * Only these types query children. childrenQueryResult is set only here; other types get
     * childrenPlusSelfIds with self alone.
     */
    private fun shouldQueryAfterChildren(): Boolean {
        return when (eh.type) {
            "SAM", "STI", "PSAM" -> true
            else -> false
        }
    }

    /**
     * Does nothing before loadEh has set eh. Success posts only a toast, Error posts a toast and
     * favored false, and any other result posts nothing.
     */
    fun bookmarkEh() {
        if (!this::eh.isInitialized) return
        viewModelScope.launch(Dispatchers.IO) {
            val either = bookmarkEh.invoke(eh)
            if (either is Result.Success) {
                toast.postValue(Event(context.getString(R.string.added_favorite)))
            } else if (either is Result.Error) {
                toast.postValue(Event(context.getString(R.string.generic_error_message)))
                favored.postValue(Event(false))
            }
        }
    }

    fun removeEhBookmark() {
        if (!this::eh.isInitialized) return
        // Looks up the bookmark in the user's current LiveData value, on the calling thread. With
        // no user value, or no bookmark for this id, nothing happens.
        val favoredEhBookmark = user.value?.getFavoredEhBookmark(eh.id) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val either = removeEhBookmark.invoke(favoredEhBookmark)
            if (either is Result.Success) {
                toast.postValue(Event(context.getString(R.string.removed_favorite)))
            } else if (either is Result.Error) {
                toast.postValue(Event(context.getString(R.string.generic_error_message)))
                favored.postValue(Event(true))
            }
        }
    }

    /**
     * Merges one page of events into dateHolderMap and returns rows for every date in the map, not
     * just this page's dates. Each event goes under its start date and place id. Events with no
     * start date, place, place id or matching database place are skipped.
     */
    private fun processEvents(
        dateHolderMap: MutableMap<LocalDate, DateHolder>,
        events: List<CalendarEvent>
    ): List<RecyclerViewItem> {

        for (event in events) {
            val startDate = event.startTime.toLocalDate() ?: continue

            event.place?.let { place ->
                place.id?.let { id ->
                    if (dateHolderMap[startDate] == null) {
                        // Dates keep first-seen order in the LinkedHashMap, so rows follow the
                        // order events arrive, not calendar order.
                        dateHolderMap[startDate] = DateHolder(startDate, LinkedHashMap<String, PlaceHolder>())
                    }

                    if (dateHolderMap[startDate]!!.map[id] == null) {
                        // The database lookup runs once per date and place id. return@let drops
                        // only this event when the place is not found.
                        val placeEntity = db.placeDao().getCalendarPlace(id) ?: return@let
                        dateHolderMap[startDate]!!.map[id] = PlaceHolder(placeEntity, ArrayList())
                    }
                    dateHolderMap[startDate]!!.map[id]!!.list.add(event)
                }
            }
        }

        val list: MutableList<RecyclerViewItem> = ArrayList()

        // A date holder is created before the place lookup. So a date whose only places were
        // missing from the database has an empty map and is skipped here.
        for (holder in dateHolderMap.values) {

            if (holder.map.isEmpty()) {
                continue
            }
            list.add(GenericCalendarDateItem(holder.date))

            var first = true
            // Places under a date are sorted by distance from the user, nearest first. With place
            // B 0.5 km away and A 2 km away, the rows read: date, header B with first true, B's
            // events, header A with first false, A's events.
            val sorted = holder.map.values.sortedWith { o1, o2 ->
                compareValues(DistanceUtils.distanceBetween(currentUserLocation.require().lat, currentUserLocation.require().lon, o1.place.lat, o1.place.lon), DistanceUtils.distanceBetween(currentUserLocation.require().lat, currentUserLocation.require().lon, o2.place.lat, o2.place.lon))
            }
            for (placeHolder in sorted) {
                list.add(GenericHeader2Item(
                    placeHolder.place.name,
                    DistanceUtils.formatToKilometers(DistanceUtils.distanceBetween(currentUserLocation.require().lat, currentUserLocation.require().lon, placeHolder.place.lat, placeHolder.place.lon)),
                    Color.parseColor("#F4F3EF"),
                    first
                ))
                if (first) {
                    first = false
                }

                for (event in placeHolder.list) {
                    list.add(GenericCalendarEventItem(event))
                }
            }
        }

        // An event row gets a divider only when the next row is also an event. So the last event
        // before a header, or at the end of the list, has none.
        for (i in list.indices) {
            val current = list[i]
            val next = list.getOrNull(i + 1)

            if (current is GenericCalendarEventItem && next != null && next is GenericCalendarEventItem) {
                current.decorateWithDivider = true
            }
        }

        return list
    }

    /**
     * Used after a date click. It reads the map without changing it and lists only dates not
     * before the given date, in map order. For a click on the 12th, entries for the 10th are
     * skipped and those for the 12th onward are kept. Row building and dividers follow the same
     * rules as the other overload.
     */
    private fun processEvents(dateHolderMap: MutableMap<LocalDate, DateHolder>, date: LocalDate): List<RecyclerViewItem> {

        val list: MutableList<RecyclerViewItem> = ArrayList()

        for (holder in dateHolderMap.values) {

            if (holder.map.isNotEmpty() && !holder.date.isBefore(date)) {
                list.add(GenericCalendarDateItem(holder.date))

                var first = true
                val sorted = holder.map.values.sortedWith { o1, o2 ->
                    compareValues(DistanceUtils.distanceBetween(currentUserLocation.require().lat, currentUserLocation.require().lon, o1.place.lat, o1.place.lon), DistanceUtils.distanceBetween(currentUserLocation.require().lat, currentUserLocation.require().lon, o2.place.lat, o2.place.lon))
                }
                for (placeHolder in sorted) {
                    list.add(GenericHeader2Item(
                        placeHolder.place.name,
                        DistanceUtils.formatToKilometers(DistanceUtils.distanceBetween(currentUserLocation.require().lat, currentUserLocation.require().lon, placeHolder.place.lat, placeHolder.place.lon)),
                        Color.parseColor("#F4F3EF"),
                        first
                    ))
                    if (first) {
                        first = false
                    }

                    for (event in placeHolder.list) {
                        list.add(GenericCalendarEventItem(event))
                    }
                }
            }
        }

        for (i in list.indices) {
            val current = list[i]
            val next = list.getOrNull(i + 1)

            if (current is GenericCalendarEventItem && next != null && next is GenericCalendarEventItem) {
                current.decorateWithDivider = true
            }
        }

        return list
    }
}
