/*
 * Backs a place's calendar screen by loading upcoming events for the active date and then paging
 * on through next links. Each page of events becomes recycler items with date headers and
 * dividers, is appended to a running list, and is posted with a leading spacer, an empty-list hint
 * and a trailing loading row while a next link remains. placeId must be set before placeName() or
 * calendarViews() is first read, because their lazy initializers start loads that read it. A date
 * click cancels the running job and clears all paging state before loading again.
 */
package se.cyvotro.guide.ui.placecalendar

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents2UseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.ui.recyclerview.item.SpaceItem
import se.cyvotro.guide.util.toDateString
import se.cyvotro.guide.util.toYearString

@HiltViewModel
class PlaceCalendarViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getPlaceUpcomingCalendarEvents: GetPlaceUpcomingCalendarEvents2UseCase,
    private val getCalendarEventsByNextLink: GetCalendarEventsByNextLinkUseCase
) : ViewModel() {

    /**
     * Must be assigned before the first load runs; reading an unset lateinit property throws.
     */
    lateinit var placeId: String

    private val _activeDate = MutableLiveData<LocalDate>().apply { value = LocalDate.now() }
    val activeDate: LiveData<LocalDate> = _activeDate

    /**
     * Lazy, so the first date load starts only when the list is first requested; until it
     * finishes, the list shows a spacer and a loading row.
     */
    private val calendarViews: MutableLiveData<List<RecyclerViewItem>> by lazy {
        MutableLiveData<List<RecyclerViewItem>>().also {
            it.value = mutableListOf(
                SpaceItem(),
                LoadingItem()
            )
            currentUpdateJob?.cancel()
            updateUseDate()
        }
    }

    private val placeName: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also {
            it.value = ""
            updatePlaceName()
        }
    }

    private var currentCalendarEvents = mutableListOf<RecyclerViewItem>()
    /**
     * Null means there is no further page: loadMore() then does nothing and decorateAndPost()
     * leaves out the trailing loading row.
     */
    private var currentNextLink: String? = null
    // The date of the last header listed, so a page that goes on with that date adds no second header
    private var previousKey = ""
    /**
     * Blocks a second next-link request while one is in flight; it is cleared when that request
     * returns, whether or not it succeeded.
     */
    private var isLoading = false
    private var currentUpdateJob: Job? = null

    fun placeName(): MutableLiveData<String> = placeName

    fun calendarViews(): MutableLiveData<List<RecyclerViewItem>> = calendarViews

    /**
     * Returns at once while a page is loading or when no next link exists, so repeated calls near
     * the list end start at most one request.
     */
    fun loadMore() {
        if (!isLoading && currentNextLink != null) {
            isLoading = true
            currentUpdateJob?.cancel()
            updateUseNextLink()
        }
    }

    fun updatePlaceName() {
        viewModelScope.launch(Dispatchers.IO) {
            placeName.postValue(db.placeDao().getPlace(placeId)?.entity?.name)
        }
    }

    private fun updateUseDate() {
        currentUpdateJob = viewModelScope.launch {
            // The use case runs on the IO dispatcher; _activeDate is given a value at construction
            // and is only ever set to non-null dates.
            val result = withContext(Dispatchers.IO) { getPlaceUpcomingCalendarEvents.invoke(placeId, _activeDate.value!!) }
            // The isActive checks keep a job cancelled by a date click from writing into the state
            // that was just reset. On failure the current list is still posted, so the loading row
            // gives way to the events or the no-events hint.
            if (result is Result.Success && isActive) {
                currentNextLink = result.data.nextLink
                val items = processEvents(result.data.events)
                merge(items)
                decorateAndPost()
            } else if (isActive) {
                decorateAndPost()
            }
        }
    }

    private fun updateUseNextLink() {
        currentUpdateJob = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getCalendarEventsByNextLink.invoke(currentNextLink!!) }
            // Reset before the success check, so after a failed page the next loadMore() call
            // retries the same link.
            isLoading = false
            if (result is Result.Success && isActive) {
                currentNextLink = result.data.nextLink
                val items = processEvents(result.data.events)
                merge(items)
                decorateAndPost()
            }
        }
    }

    private fun merge(items: List<RecyclerViewItem>) {
        currentCalendarEvents.addAll(items)
    }

    private fun decorateAndPost() {
        val items = mutableListOf<RecyclerViewItem>()
        items.add(SpaceItem())

        if (currentCalendarEvents.isEmpty()) {
            items.add(GenericTextItem(context.getString(R.string.no_events_found_hint)))
        }

        items.addAll(currentCalendarEvents)
        if (currentNextLink != null) {
            items.add(LoadingItem())
        }

        calendarViews.postValue(items)
    }

    // Groups events under one header per date and puts dividers between consecutive events
    private fun processEvents(events: List<CalendarEvent>?): MutableList<RecyclerViewItem> {
        if (events.isNullOrEmpty()) {
            return mutableListOf()
        }
        val items = mutableListOf<RecyclerViewItem>()
        // Only the header that opens the whole list is marked first; previousKey carries over
        // between pages, so it stays false for later pages.
        var isFirst = previousKey.isEmpty()

        events.forEach { event ->
            val currentKey = event.startTime.toDateString()
            // An event whose start time gives an empty date string is left out entirely.
            if (currentKey.isEmpty()) {
                return@forEach
            }
            if (previousKey != currentKey) {
                val header = GenericHeader2Item(
                    event.startTime.toDateString(),
                    event.startTime.toYearString(),
                    Color.parseColor("#F4F3EF"),
                    isFirst
                )
                isFirst = false
                previousKey = currentKey
                items.add(header)
            }
            items.add(GenericCalendarEventItem(event))
        }

        // Only an event followed by another event gets a divider. For example, [header, E1, E2,
        // header, E3] marks E1 alone, since E2 is followed by a header and E3 is last.
        items.forEachIndexed { index, item ->
            if (item is GenericCalendarEventItem && items.getOrNull(index + 1) is GenericCalendarEventItem) {
                item.decorateWithDivider = true
            }
        }

        return items
    }

    fun onCalendarViewDateClicked(date: LocalDate) {
        _activeDate.value = date

        // Reset state and start a new load
        currentUpdateJob?.cancel()
        currentNextLink = null
        isLoading = false
        previousKey = ""
        currentCalendarEvents.clear()
        // Set synchronously on the main thread, so the screen shows the loading state at once.
        calendarViews.value = mutableListOf(
            SpaceItem(),
            LoadingItem()
        )

        updateUseDate()
    }
}
