/*
 * Loads one calendar event by id and builds the rows for its detail screen: an overview, a
 * description, optional contact and links rows, then the place's other upcoming events grouped
 * under date headers. loadEvent must run first, since it sets eventId and starts two coroutines.
 * One coroutine follows the user and refreshes the favored flag in the overview row. The other
 * fetches the event and posts the list. The bookmark methods read the event and user that
 * loadEvent set, and all results reach the UI through the toast, themeColor and calendarItems
 * LiveData.
 */
package se.cyvotro.guide.ui.calendardetail

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.BookmarkEventUseCase
import se.cyvotro.guide.domain.GetCalendarEventUseCase
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEventsUseCase
import se.cyvotro.guide.domain.GetUserUseCase
import se.cyvotro.guide.domain.RemoveEventBookmarkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.domain.model.getThemeColor
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarDetailEventContactItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarDetailEventDescriptionItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarDetailEventLinksItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarDetailOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.CalendarVisitItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.util.toDateString
import se.cyvotro.guide.util.toYearString

@HiltViewModel
class CalendarDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getCalendarEvent: GetCalendarEventUseCase,
    private val getPlaceUpcomingCalendarEvents: GetPlaceUpcomingCalendarEventsUseCase,
    private val getUser: GetUserUseCase,
    private val bookmarkEvent: BookmarkEventUseCase,
    private val removeEventBookmark: RemoveEventBookmarkUseCase,
) : ViewModel() {

    /**
     * These are lateinit, so reading them before loadEvent sets them throws
     * UninitializedPropertyAccessException. event is set only when the fetch succeeds, so
     * bookmarkEvent and removeFavoriteBookmark throw before then.
     */
    private lateinit var eventId: String
    lateinit var event: CalendarEvent
    private lateinit var currentUser: User

    val toast = MutableLiveData<Event<String>>()
    val themeColor = MutableLiveData<Int>()
    val calendarItems = MutableLiveData<List<RecyclerViewItem>>()
    /**
     * Only the place branch of loadEvent stores its list here, and updateFavored edits it in
     * place. A list posted by the no-place branch is not kept.
     */
    private var items = mutableListOf<RecyclerViewItem>()

    fun loadEvent(id: String) {
        eventId = id
        // Every emission of the user replaces currentUser and rebuilds the overview row. The first
        // emission can arrive before items has been filled, and then nothing changes.
        viewModelScope.launch(Dispatchers.Main) {
            getUser.invoke().asFlow().collect { user ->
                currentUser = user
                updateFavored()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = getCalendarEvent(id)
            // processEvent reads the user, which may not have reached the collector above yet
            if (!this@CalendarDetailViewModel::currentUser.isInitialized) currentUser = getUser.invoke().asFlow().first()
            if (result is Result.Success) {
                event = result.data
                // The theme color is posted before the list, so the screen can be tinted while the
                // rows are still being built.
                themeColor.postValue(event.getThemeColor())
                event.place?.let {
                    // Only an event that has a place gets the upcoming-events section.
                    val upcomingCalendarEventsResult = getPlaceUpcomingCalendarEvents(it.id, 1)
                    if (upcomingCalendarEventsResult is Result.Success) {
                        (upcomingCalendarEventsResult.data as MutableList<CalendarEvent>).apply {
                            removeIf { it.id == event.id }
                        }
                        // The detail rows come first and the upcoming rows are appended after
                        // them. Both go into items so that updateFavored can later patch index 0.
                        items = processEvent(event)
                        items.addAll(processEvents(upcomingCalendarEventsResult.data))
                        calendarItems.postValue(items)
                    } else {
                        // When the upcoming fetch fails, no list is posted at all, even though the
                        // event itself loaded. Only the toast appears.
                        toast.postValue(Event(context.getString(R.string.generic_error_message)))
                    }
                } ?: run {
                    calendarItems.postValue(processEvent(event))
                }
            } else {
                // On failure nothing is posted to the list and a toast is shown.
                toast.postValue(Event(context.getString(R.string.generic_error_message)))
            }
        }
    }

    /**
     * Any result other than Success or Error posts no toast.
     */
    fun bookmarkEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = bookmarkEvent(event)
            if (result is Result.Success) {
                toast.postValue(Event(context.getString(R.string.added_event)))
            } else if (result is Result.Error) {
                toast.postValue(Event(context.getString(R.string.generic_error_message)))
            }
        }
    }

    fun removeFavoriteBookmark() {
        // If the user has no favored bookmark for this event, the method returns at once with no
        // coroutine and no toast.
        val eventBookmark = currentUser.getFavoredEventBookmark(event.id) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val result = removeEventBookmark(eventBookmark)
            if (result is Result.Success) {
                toast.postValue(Event(context.getString(R.string.removed_event)))
            } else if (result is Result.Error) {
                toast.postValue(Event(context.getString(R.string.generic_error_message)))
            }
        }
    }

    private fun processEvent(event: CalendarEvent, addLoading: Boolean = false): MutableList<RecyclerViewItem> {
        return mutableListOf<RecyclerViewItem>().apply {
            // The favored flag is looked up with eventId, the id passed to loadEvent, not with
            // event.id. Every call in this file leaves addLoading false.
            add(CalendarDetailOverviewItem(currentUser.hasFavoredEvent(eventId), event))
            add(CalendarDetailEventDescriptionItem(event))
            if (event.shouldShowContactData()) {
                add(CalendarDetailEventContactItem(event.contactName, event.contactEmail, event.contactPhone))
            }
            if (event.linksToShow.isNotEmpty()) {
                add(CalendarDetailEventLinksItem(event.linksToShow))
            }
            if (addLoading) add(LoadingItem())
        }
    }

    /**
     * Events whose start date string is empty are skipped. A date header is added only when the
     * date differs from the previous kept event's date, so a list that is not sorted by date can
     * repeat a header. For example, Mon, Mon, Tue gives a section header, a Mon header (first =
     * true), two events, a Tue header (first = false) and one event.
     */
    private fun processEvents(events: List<CalendarEvent>): List<RecyclerViewItem> {
        // An empty input gives an empty list, so no section header is added either.
        if (events.isEmpty()) return ArrayList()

        val res = mutableListOf<RecyclerViewItem>(
            GenericHeaderItem(context.getString(R.string.calendar_activities)),
        )

        // date holds the date of the last header added. first is true only while building the
        // first date header.
        var date = ""
        var first = true

        events.forEach {
            val newDate = it.startTime.toDateString()

            if (newDate.isEmpty()) {
                return@forEach
            }

            if (date != newDate) {
                res.add(
                    GenericHeader2Item(
                        it.startTime.toDateString(),
                        it.startTime.toYearString(),
                        Color.parseColor("#F4F3EF"),
                        first,
                    )
                )
                date = newDate
                first = false
            }

            res.add(GenericCalendarEventItem(it))
        }

        // Add dividers between events.
        res.forEachIndexed { i, item ->
            val nextItem = res.getOrNull(i + 1)
            // An event gets a divider only when the next row is also an event. In the Mon, Mon,
            // Tue example only the first Mon event gets one, because the second is followed by the
            // Tue header and the Tue event ends the list.
            if (
                item is GenericCalendarEventItem
                && nextItem != null
                && nextItem is GenericCalendarEventItem
            ) item.decorateWithDivider = true
        }

        return res
    }

    /**
     * This builds a new overview row from the current user's favored state and reposts the same
     * items list.
     */
    private suspend fun updateFavored() {
        withContext(Dispatchers.IO) {
            // Only a CalendarDetailOverviewItem at index 0 is replaced; any other list is left untouched
            // and nothing is posted.
            if (items.isEmpty() || items[0] !is CalendarDetailOverviewItem) return@withContext

            items[0] = CalendarDetailOverviewItem(currentUser.hasFavoredEvent(eventId), event)
            calendarItems.postValue(items)
        }
    }
}
