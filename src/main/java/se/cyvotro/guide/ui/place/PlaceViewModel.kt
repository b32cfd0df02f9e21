/*
 * Backs a place detail screen: it loads one place from the local database, parses its opening
 * hours and builds the ordered list of RecyclerView rows that the screen observes through
 * placeItems, then appends upcoming calendar events. loadPlace must run first, because it sets
 * placeId and, through the user stream, currentUser, which every bookmark method and processPlace
 * read. The bookmark add and remove methods call their use cases on the IO dispatcher and post a
 * toast; on error they repost a snapshot of the rows taken before the call. Marking a place
 * visited also checks the badge config and may grant one badge, saving it to the user profile. A
 * successful bookmark change does not rebuild rows directly; the user stream collected in
 * loadPlace does that when the user's bookmarks change.
 */
package se.cyvotro.guide.ui.place

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.domain.BookmarkPlaceAsFavoriteUseCase
import se.cyvotro.guide.domain.BookmarkPlaceAsVisitedUseCase
import se.cyvotro.guide.domain.BookmarkPlaceAsWishedUseCase
import se.cyvotro.guide.domain.GetBadgeConfigUseCase
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents3UseCase
import se.cyvotro.guide.domain.GetUserUseCase
import se.cyvotro.guide.domain.RemovePlaceBookmarkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UpdateUserProfileUseCase
import se.cyvotro.guide.domain.model.Badge
import se.cyvotro.guide.domain.model.Bookmark
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.impl.domain.repository.OpenHours
import se.cyvotro.guide.impl.domain.repository.OpenHoursJsonAdapter
import se.cyvotro.guide.impl.domain.repository.UserActivatedBadge
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.model.PredicateResult
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarMoreItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeaderItem
import se.cyvotro.guide.ui.recyclerview.item.GenericTextItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceDescriptionItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceMediasItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceOpenHoursItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.PlacePropertiesItem
import se.cyvotro.guide.ui.recyclerview.item.PlaceVisitItem
import se.cyvotro.guide.util.toDateString
import se.cyvotro.guide.util.toYearString

/**
 * Hilt supplies every dependency; context is the application context and is used here only to read
 * string resources.
 */
@HiltViewModel
class PlaceViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getPlaceUpcomingCalendarEvents: GetPlaceUpcomingCalendarEvents3UseCase,
    private val getUser: GetUserUseCase,
    private val bookmarkPlaceAsFavorite: BookmarkPlaceAsFavoriteUseCase,
    private val bookmarkPlaceAsVisited: BookmarkPlaceAsVisitedUseCase,
    private val bookmarkPlaceAsWished: BookmarkPlaceAsWishedUseCase,
    private val removePlaceBookmark: RemovePlaceBookmarkUseCase,
    private val getBadgeConfig: GetBadgeConfigUseCase,
    private val updateUserProfile: UpdateUserProfileUseCase
) : ViewModel() {

    /**
     * Set by loadPlace once the database returns a row; because it is lateinit, reading it before
     * then throws.
     */
    lateinit var place: Place
    /**
     * Parsed from the place's openHours JSON in loadPlace; while it is null, processPlace adds no
     * opening hours row.
     */
    private var openHours: OpenHours? = null
    /**
     * Messages are posted from background coroutines, so observers receive them on the main thread
     * after postValue dispatches.
     */
    val toast = MutableLiveData<Event<String>>()
    /**
     * Carries at most one badge per successful visited bookmark, as returned by
     * checkForNewEarnedBadges.
     */
    val showBadgeEarnedDialog = MutableLiveData<Event<Badge>>()
    /**
     * Assigned synchronously at the start of loadPlace, before any coroutine starts, so later
     * calls see the id even while the place is still loading.
     */
    private lateinit var placeId: String
    /**
     * Stays null until loadPlace's first post; getCurrentPlaceItems and the first-load check in
     * loadPlace both depend on that null state.
     */
    val placeItems = MutableLiveData<List<RecyclerViewItem>>()
    /**
     * Assigned each time the user stream emits in loadPlace; the remove methods and processPlace
     * read it directly, so they throw if called before the first emission.
     */
    private lateinit var currentUser: User

    /**
     * Snapshots the rows before the call so that an error can repost them; on success only a toast
     * is posted, and the user stream in loadPlace is what refreshes the visit row.
     */
    fun bookmarkPlaceAsFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            // Throws if no list has been posted yet, because getCurrentPlaceItems asserts that
            // placeItems.value is non-null.
            val recyclerViewItemsCopy = getCurrentPlaceItems()
            when (val result = bookmarkPlaceAsFavorite.invoke(placeId)) {
                is Result.Success -> {
                    toast.postValue(
                        Event(
                            context.getString(
                                R.string.added_favorite
                            )
                        )
                    )
                }
                is Result.Error -> {
                    toast.postValue(
                        Event(
                            context.getString(
                                R.string.generic_error_message
                            )
                        )
                    )
                    // Reposting the earlier snapshot gives observers the row list as it stood
                    // before the call, with the old bookmark flags.
                    placeItems.postValue(
                        recyclerViewItemsCopy
                    )
                }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * Reads currentUser on the caller's thread; if the user holds no favorite bookmark for this
     * place, nothing is launched and no toast is shown.
     */
    fun removeFavoriteBookmark() {
        val bookmark: Bookmark.PlaceBookmark? = currentUser.getFavoredBookmark(placeId)
        if (bookmark != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val recyclerViewItemsCopy = getCurrentPlaceItems()
                // The bookmark object found on currentUser is passed, not placeId, so removal
                // targets that exact bookmark.
                when (val result = removePlaceBookmark.invoke(bookmark)) {
                    is Result.Success -> {
                        toast.postValue(
                            Event(
                                context.getString(
                                    R.string.removed_favorite
                                )
                            )
                        )
                    }
                    is Result.Error -> {
                        toast.postValue(
                            Event(
                                context.getString(
                                    R.string.generic_error_message
                                )
                            )
                        )
                        placeItems.postValue(
                            recyclerViewItemsCopy
                        )
                    }
                    is Result.Loading -> {}
                }
            }
        }
    }

    /**
     * Same flow as bookmarkPlaceAsFavorite, plus a badge check after a successful save.
     */
    fun bookmarkPlaceAsVisited() {
        viewModelScope.launch(Dispatchers.IO) {
            val recyclerViewItemsCopy = getCurrentPlaceItems()
            when (val result = bookmarkPlaceAsVisited.invoke(placeId)) {
                is Result.Success -> {
                    toast.postValue(
                        Event(
                            context.getString(
                                R.string.added_visited
                            )
                        )
                    )
                    // Runs after the success toast is posted, on the same IO coroutine, so the
                    // dialog event follows the toast; the check may write the user profile before
                    // it returns.
                    val earnedBadge = checkForNewEarnedBadges()
                    if (earnedBadge != null) {
                        showBadgeEarnedDialog.postValue(Event(earnedBadge))
                    }
                }
                is Result.Error -> {
                    toast.postValue(
                        Event(
                            context.getString(
                                R.string.generic_error_message
                            )
                        )
                    )
                    placeItems.postValue(
                        recyclerViewItemsCopy
                    )
                }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * Same guard as removeFavoriteBookmark, using the visited bookmark; this method leaves the
     * user's badges untouched.
     */
    fun removeVisitedBookmark() {
        val bookmark: Bookmark.PlaceBookmark? = currentUser.getVisitedBookmark(placeId)
        if (bookmark != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val recyclerViewItemsCopy = getCurrentPlaceItems()
                when (val result = removePlaceBookmark.invoke(bookmark)) {
                    is Result.Success -> {
                        toast.postValue(
                            Event(
                                context.getString(
                                    R.string.removed_visited
                                )
                            )
                        )
                    }
                    is Result.Error -> {
                        toast.postValue(
                            Event(
                                context.getString(
                                    R.string.generic_error_message
                                )
                            )
                        )
                        placeItems.postValue(
                            recyclerViewItemsCopy
                        )
                    }
                    is Result.Loading -> {}
                }
            }
        }
    }

    /**
     * Same flow as bookmarkPlaceAsFavorite, using the wished use case and message.
     */
    fun bookmarkPlaceAsWished() {
        viewModelScope.launch(Dispatchers.IO) {
            val recyclerViewItemsCopy = getCurrentPlaceItems()
            when (val result = bookmarkPlaceAsWished.invoke(placeId)) {
                is Result.Success -> {
                    toast.postValue(
                        Event(
                            context.getString(
                                R.string.added_wished
                            )
                        )
                    )
                }
                is Result.Error -> {
                    toast.postValue(
                        Event(
                            context.getString(
                                R.string.generic_error_message
                            )
                        )
                    )
                    placeItems.postValue(
                        recyclerViewItemsCopy
                    )
                }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * Same guard as removeFavoriteBookmark, using the wished bookmark found on currentUser.
     */
    fun removeWishedBookmark() {
        val bookmark: Bookmark.PlaceBookmark? = currentUser.getWishedBookmark(placeId)
        if (bookmark != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val recyclerViewItemsCopy = getCurrentPlaceItems()
                when (val result = removePlaceBookmark.invoke(bookmark)) {
                    is Result.Success -> {
                        toast.postValue(
                            Event(
                                context.getString(
                                    R.string.removed_wished
                                )
                            )
                        )
                    }
                    is Result.Error -> {
                        toast.postValue(
                            Event(
                                context.getString(
                                    R.string.generic_error_message
                                )
                            )
                        )
                        placeItems.postValue(
                            recyclerViewItemsCopy
                        )
                    }
                    is Result.Loading -> {}
                }
            }
        }
    }

    /**
     * Returns a new list holding the same item objects, so later posts to placeItems do not change
     * the snapshot's order or length, though the items themselves are shared.
     */
    private fun getCurrentPlaceItems(): MutableList<RecyclerViewItem> {
        val recyclerViewItemsCopy = mutableListOf<RecyclerViewItem>()
        // The !! assertion throws NullPointerException when placeItems has no value yet, so the
        // bookmark methods require a completed first load.
        recyclerViewItemsCopy.addAll(
            placeItems.value!!
        )
        return recyclerViewItemsCopy
    }

    /**
     * If the database has no row for id, the coroutine ends without posting anything and
     * placeItems stays null.
     */
    fun loadPlace(id: String) {
        placeId = id
        viewModelScope.launch(Dispatchers.IO) {
            val place = db.placeDao().getPlace(id)
            place?.let { loadedPlace ->
                this@PlaceViewModel.place = loadedPlace
                val moshi = Moshi.Builder().build()
                // Opening hours are stored as a JSON string on the entity and are decoded with the
                // generated adapter on every load.
                openHours = OpenHoursJsonAdapter(moshi).fromJson(place.entity.openHours)

                // The user LiveData is turned into a flow and collected on the main dispatcher;
                // collect suspends for as long as viewModelScope lives, so this coroutine keeps
                // reacting to each user change.
                withContext(Dispatchers.Main) {
                    getUser.invoke().asFlow().collect {
                        currentUser = it
                        // runs again on every user update, so bookmark changes refresh the UI state
                        if (placeItems.value == null) {
                            withContext(Dispatchers.IO) {
                                // The first post carries a LoadingItem so the page shows while
                                // events load. If the events call fails, the list is rebuilt
                                // without the loading item and an error message is shown.
                                val list = processPlace(this@PlaceViewModel.place, true)
                                // Nothing replaces this list if the events call returns Loading,
                                // so in that case the loading row remains on screen.
                                placeItems.postValue(list)

                                // get upcoming calendar events
                                when (val result = getPlaceUpcomingCalendarEvents.invoke(id)) {
                                    is Result.Success -> {
                                        // Example: a place with opening hours and properties gives
                                        // overview, medias, visit, description, hours and
                                        // properties rows, followed by the activities header, date
                                        // headers, event rows and the more row from processEvents.
                                        val list = processPlace(this@PlaceViewModel.place)
                                        list.addAll(processEvents(result.data))
                                        placeItems.postValue(list)
                                    }
                                    is Result.Error -> {
                                        // The rows are rebuilt without the loading row and with no
                                        // events section at all, not even the activities header.
                                        placeItems.postValue(processPlace(this@PlaceViewModel.place))
                                        toast.postValue(
                                            Event(
                                                context.getString(
                                                    R.string.generic_error_message
                                                )
                                            )
                                        )
                                    }
                                    is Result.Loading -> {}
                                }
                            }
                        } else {
                            // when bookmark of the place is changed, update user state for visit
                            placeItems.value?.let {currentItems ->
                                // Copy the original list of recyclerview items to a new list
                                val updatedPlaceItems = mutableListOf<RecyclerViewItem>()
                                // Only PlaceVisitItem is rebuilt, with flags read from the newly
                                // emitted currentUser; every other row is reused by reference and
                                // the order is kept.
                                currentItems.forEach recyclerViewItem@{ item ->
                                    when (item) {
                                        is PlaceVisitItem -> updatedPlaceItems.add(PlaceVisitItem(this@PlaceViewModel.place, currentUser.hasVisitedPlace(placeId), currentUser.hasWishedPlace(placeId), currentUser.hasFavoredPlace(placeId)))
                                        else -> updatedPlaceItems.add(item)
                                    }
                                }
                                placeItems.postValue(updatedPlaceItems)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds rows in a fixed order: overview, medias, visit, description, then opening hours and
     * properties only when they have content, and a trailing LoadingItem when addLoading is true.
     * It reads placeId and currentUser, so loadPlace must have set both.
     */
    fun processPlace(place: Place, addLoading: Boolean = false): MutableList<RecyclerViewItem> {
        val items = mutableListOf<RecyclerViewItem>()

        items.add(
            PlaceOverviewItem(
                place
            )
        )

        items.add(
            PlaceMediasItem(
                place
            )
        )

        // The three flags come from currentUser at call time; later changes reach the screen
        // through the patch branch in loadPlace.
        val hasVisited = currentUser.hasVisitedPlace(placeId)
        val hasWished = currentUser.hasWishedPlace(placeId)
        val hasFavored = currentUser.hasFavoredPlace(placeId)
        items.add(
            PlaceVisitItem(
                place,
                hasVisited,
                hasWished,
                hasFavored
            )
        )

        items.add(
            PlaceDescriptionItem(
                place
            )
        )

        openHours?.let {
            // An OpenHours with both info and periods null or empty adds no row, the same as a
            // null openHours.
            if (!it.info.isNullOrEmpty() || !it.periods.isNullOrEmpty()) {
                items.add(
                    PlaceOpenHoursItem(
                        it
                    )
                )
            }
        }

        // Example: a place with no detail or accessibility text, all eight property flags false,
        // and no categories or tags gets no properties row.
        if (hasProperties(place)) {
            items.add(
                PlacePropertiesItem(
                    place
                )
            )
        }

        // show loading for events
        if (addLoading) {
            items.add(
                LoadingItem()
            )
        }

        return items
    }

    /**
     * Turns events into an activities header, date group headers, one row per event and a closing
     * more row; an empty list gives the header and a no-events hint instead.
     */
    fun processEvents(events: List<CalendarEvent>): List<RecyclerViewItem> {
        if (events.isEmpty()) {
            return mutableListOf(GenericHeaderItem(context.getString(R.string.place_activities)), GenericTextItem(context.getString(R.string.no_events_found_hint)))
        } else {
            val items = mutableListOf<RecyclerViewItem>()
            items.add(
                GenericHeaderItem(
                    text = context.getString(
                        R.string.place_activities
                    )
                )
            )
            // Holds the date string of the last group header; only adjacent events with equal date
            // strings share a header, so events on one date that are separated by another date get
            // a second header.
            var date = ""
            var isFirst = true
            for (event in events) {
                val startStr = event.startTime.toDateString()
                // Events whose start formats to an empty string are skipped, with no row and no
                // header; if every event is skipped, the result is just the activities header and
                // the more row.
                if (startStr.isEmpty()) {
                    continue
                }

                // Example: events dated A, A, B give header A, event, event, header B, event.
                if (date != startStr) {
                    // Only the first date header gets paddingTop set to true, because isFirst is
                    // cleared right after it.
                    items.add(
                        GenericHeader2Item(
                            textLeft = event.startTime.toDateString(),
                            textRight = event.startTime.toYearString(),
                            bgColor = Color.parseColor("#F4F3EF"),
                            paddingTop = isFirst
                        )
                    )

                    date = startStr
                    isFirst = false
                }

                items.add(
                    GenericCalendarEventItem(
                        event = event
                    )
                )
            }

            // Always appended in the non-empty branch, so the list ends with this row.
            items.add(
                GenericCalendarMoreItem()
            )

            // decorate GenericCalendarEventItem
            items.forEachIndexed recyclerViewItem@{ index, recyclerViewItem ->
                val nextItem = items.getOrNull(index+1) ?: return@recyclerViewItem
                // Continuing the A, A, B example: the first A event gets a divider, the second A
                // event does not because a date header follows it, and the B event does because
                // the more row follows it.
                if (recyclerViewItem is GenericCalendarEventItem &&
                    (nextItem is GenericCalendarEventItem || nextItem is GenericCalendarMoreItem)
                ) {
                    recyclerViewItem.decorateWithDivider = true
                }
            }

            // decorate the last item
            items.lastOrNull()?.let {
                if (it is GenericCalendarEventItem) {
                    it.decorateWithDivider = true
                }
            }

            return items
        }
    }

    /**
     * True when the place has any detail or accessibility text, any of the eight property flags
     * set, or any category or tag; null text counts as empty.
     */
    private fun hasProperties(place: Place): Boolean {
        return !place.entity.placeDetailsInfo.isNullOrEmpty() || !place.entity.accessibilityInfo.isNullOrEmpty()
                || (place.entity.properties.run {
            this.hasToilet || this.hasWifi || this.hasCafe || this.hasChargingStation || this.hasParking
                    || this.isToiletAccessible || this.hasHearingLoop || this.hasRamp
        }) || place.categories.isNotEmpty() || place.tags.isNotEmpty()
    }

    /**
     * Grants at most one badge per call. Badges are tried in config order, and the search stops at
     * the first eligible one the user does not hold yet; held badges are passed over.
     */
    private suspend fun checkForNewEarnedBadges(): Badge? {
        // Reads the user LiveData's current value rather than currentUser; if it has no value yet,
        // no badge is checked and null is returned.
        val user = getUser(
        ).value
            ?: return null

        val badgeConfig = getBadgeConfig.invoke()
        for (badge in badgeConfig.badges) {
            val result = evaluatePredicate(
                badge.predicate
            )
            if (result.eligible) {
                // Example: config [A, B], both eligible, with the user already holding A: A is
                // skipped, and B is granted and returned.
                if (user.badges.any {
                        it.badgeId == badge.id
                    }) {
                    continue
                }

                // The badge is appended to this user object's list, with the current epoch second
                // as its date, before the profile is saved.
                user.badges.add(
                    UserActivatedBadge(
                        badgeId = badge.id,
                        createdDate = Instant.now().epochSecond
                    )
                )

                // The update's result is not inspected; the badge is returned whatever the update
                // reports.
                updateUserProfile.invoke(
                    user
                )

                return badge
            }
        }

        // Also reached when the config has no badges or when no badge is eligible.
        return null
    }

    /**
     * The key joins action and type with an underscore. For example, action "visits" with type
     * "categories" gives "visits_categories". Any other combination is never eligible and has
     * progression 0. Counts use currentUser, not the user read in checkForNewEarnedBadges, with the
     * place just visited, which currentUser may not hold yet.
     */
    private fun evaluatePredicate(predicate: Badge.Predicate): PredicateResult {
        when ("${predicate.action}_${predicate.type}") {
            "visits_placeTypes" -> {
                // Appending placeId and then calling distinct() counts the just-visited place
                // once; for example, visits [a, b] with placeId a gives [a, b], and with placeId c
                // gives [a, b, c].
                val count = countPlaceTypes(
                    placeIds = (currentUser.bookmarks.visitsPlaceIds + placeId).distinct(), filterId = predicate.id
                )
                // Example: a predicate count of 3 with two matching places gives eligible false
                // and progress 2.
                return PredicateResult(
                    eligible = count >= predicate.count, progress = count
                )
            }
            "visits_categories" -> {
                val count = countCategories(
                    placeIds = (currentUser.bookmarks.visitsPlaceIds + placeId).distinct(), categoryId = predicate.id
                )
                return PredicateResult(
                    eligible = count >= predicate.count, progress = count
                )
            }
            "visits_audioGuides" -> {
                // A null audio guide count is treated as 0, so only a predicate count of 0 or less
                // is met.
                val count = currentUser.audioGuideCount ?: 0
                return PredicateResult(
                    eligible = count >= predicate.count, progress = count
                )
            }
        }

        return PredicateResult(
            false, 0
        )
    }

    /**
     * Looks up each id through getListPlace; ids with no row are skipped, and any filterId outside
     * the seven handled names matches nothing, giving 0.
     */
    private fun countPlaceTypes(placeIds: List<String>, filterId: String): Int {
        var count = 0
        for (placeId in placeIds) {
            val place = db.placeDao().getListPlace(placeId) ?: continue
            val isEligible = when (filterId) {
                "parishHome" -> place.properties.isParishHome
                "churchAndChapel" -> place.properties.isChurchAndChapel
                "external" -> place.properties.isExternal
                "secretariat" -> place.properties.isSecretariat
                "pollingStation" -> place.properties.isPollingStation
                "mainPollingStation" -> place.properties.isMainPollingStation
                "cemetery" -> place.properties.isCemetery
                else -> false
            }
            if (isEligible) {
                count++
            }
        }
        return count
    }

    private fun countCategories(placeIds: List<String>, categoryId: String): Int {
        var count = 0
        for (placeId in placeIds) {
            val place = db.placeDao().getPlace(placeId) ?: continue
            // A null categories string skips the place. Example: a stored ",12,34," with
            // categoryId "3" searches for ",3," and does not match, while "34" does; a match needs
            // commas on both sides of the id in the stored string.
            val isEligible = place.entity.categories?.contains(",$categoryId,") ?: continue
            if (isEligible) {
                count++
            }
        }
        return count
    }
}
