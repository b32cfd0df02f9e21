/*
 * Runs a text search over calendar events and turns the results into date-grouped list rows for a
 * RecyclerView, with paging when the user scrolls to the bottom. A search clears the shared date
 * map, fetches the first page and posts rows. Each later page is merged into the same map, and the
 * whole list is rebuilt and posted again. Every load runs in the single loadJob on the IO
 * dispatcher, and the map is only touched under mapMutex.
 */
package se.cyvotro.guide.ui.calendarsearch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchTextCalendarEventsUseCase
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.CalendarEventsSearchResult
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.model.DateHolder2
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.util.toLocalDate

@HiltViewModel
class CalendarSearchViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val searchTextCalendarEvents: SearchTextCalendarEventsUseCase,
    private val getCalendarEventsByNextLink: GetCalendarEventsByNextLinkUseCase
) : ViewModel() {

    val toast: MutableLiveData<Event<String>> = MutableLiveData()

    private val _calendarViews = MutableLiveData<List<RecyclerViewItem>>()
    val calendarViews: LiveData<List<RecyclerViewItem>> = _calendarViews

    /**
     * Holds all events loaded so far for the current search, keyed by start date. As a
     * mutableMapOf it keeps insertion order, so date headers appear in first-seen order rather
     * than sorted.
     */
    private val dateHolderMap: MutableMap<LocalDate, DateHolder2> = mutableMapOf()

    /**
     * Last page received; its nextLink drives onBottomReached.
     */
    private var searchResult: CalendarEventsSearchResult? = null

    private val mapMutex = Mutex()

    /**
     * Only one load runs at a time: a new search cancels it, and paging is skipped while it is
     * active.
     */
    private var loadJob: Job? = null

    fun onTextClear() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            mapMutex.withLock {
                dateHolderMap.clear()
                _calendarViews.postValue(mutableListOf())
            }
        }
    }

    fun onTextSearch(text: String) {
        loadJob?.cancel()
        // Posted before the job starts, so the list shows a spinner at once.
        _calendarViews.postValue(mutableListOf(LoadingItem()))

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            mapMutex.withLock { dateHolderMap.clear() }
            val calendarEventItems: MutableList<RecyclerViewItem> = mutableListOf()

            val result = searchTextCalendarEvents.invoke(text)
            if (result is Result.Success) mapMutex.withLock {
                // Throws if this search was cancelled while the request ran, so a stale result
                // never overwrites the newer search's map or list.
                ensureActive()
                searchResult = result.data
                val data = processEvents(dateHolderMap, result.data.events)
                if (data.isEmpty()) {
                    val msg = context.getString(R.string.calendar_search_no_events)
                    calendarEventItems.add(GenericTextItem(msg))
                } else {
                    calendarEventItems.addAll(data)
                }
                // The trailing LoadingItem is the row whose appearance at the bottom leads to
                // onBottomReached and the next page.
                if (result.data.hasNext()) {
                    calendarEventItems.add(LoadingItem())
                }

                _calendarViews.postValue(calendarEventItems)
            } else {
                toast.postValue(Event(context.getString(R.string.generic_error_message)))
            }
        }
    }

    private fun loadMoreEvents(nextLink: String) {
        // A running first search also blocks paging here, so a bottom event during it is dropped
        // rather than queued.
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val calendarEventItems: MutableList<RecyclerViewItem> = mutableListOf()
            val result = getCalendarEventsByNextLink.invoke(nextLink)
            // On failure nothing is posted, so the trailing LoadingItem stays and a later bottom
            // event retries the same nextLink.
            if (result is Result.Success) mapMutex.withLock {
                ensureActive()
                searchResult = result.data
                val data = processEvents(dateHolderMap, result.data.events)
                calendarEventItems.addAll(data)
                if (result.data.hasNext()) {
                    calendarEventItems.add(LoadingItem())
                }
                // processEvents returns rows for the whole map, so this replaces the list with all
                // pages rather than appending.
                _calendarViews.postValue(calendarEventItems)
            }
        }
    }

    fun onBottomReached() {
        searchResult?.nextLink?.let {
            loadMoreEvents(it)
        }
    }

    private fun processEvents(
        dateHolderMap: MutableMap<LocalDate, DateHolder2>,
        events: List<CalendarEvent>
    ): List<RecyclerViewItem> {

        // An event is dropped if its start time gives no date, it has no place id, or its place is
        // not found in the database.
        events.forEach { event ->
            val date = event.startTime.toLocalDate() ?: return@forEach

            // Get id of place
            val placeId = event.place?.id ?: return@forEach

            // Sort out events with place not found in db
            val place = db.placeDao().getCalendarPlace(placeId) ?: return@forEach

            if (dateHolderMap[date] == null)
                dateHolderMap[date] = DateHolder2(date, mutableListOf())

            dateHolderMap[date]?.list?.add(event)
        }

        val items = mutableListOf<RecyclerViewItem>()
        // Dates whose list is empty are skipped, so no header is shown without events below it.
        dateHolderMap.forEach { entry ->
            if (entry.value.list.isNotEmpty()) {
                items.add(GenericCalendarDateItem(entry.key))

                items.addAll(entry.value.list.map { GenericCalendarEventItem(it, true) })
            }
        }

        // Add one extra decoration between two GenericCalendarEventItems if there are two GenericCalendarEventItems in a row,
        // keep the last GenericCalendarEventItem without decoration if it is a single one.
        for (i in 0 until items.size) {
            // Example: rows [Date A, E1, E2, Date B, E3] give E1 a divider because E2 follows it.
            // The loop does not touch E2 or E3, because a header or the end of the list comes
            // after them.
            val item = items[i]

            val nextItem = items.getOrNull(i + 1)

            // If element to the right is null, then we're at the end of the list, which means that the last element won't be decorated
            if (item is GenericCalendarEventItem && nextItem is GenericCalendarEventItem) {
                item.decorateWithDivider = true
            }
        }

        return items
    }
}
