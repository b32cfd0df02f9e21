/*
 * Builds the home screen as one flat list of recycler view items for three tabs: favorites (places
 * or events), visits (visited or wished places) and badges, each with a view and an edit mode. The
 * user and location use cases are collected from construction on, and each new user value triggers
 * a rebuild. The tab, toggle and edit click handlers change the display mode and per-tab flags,
 * then call updateViews, which cancels any running rebuild and assembles a new list on the IO
 * dispatcher before publishing it on the main thread through homeViews. Bookmark removal and
 * avatar changes go through use cases and report results through the toast LiveData, while badge
 * progress is counted from the local place database.
 */
package se.cyvotro.guide.ui.home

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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.data.db.model.ListPlace
import se.cyvotro.guide.domain.GetBadgeConfigUseCase
import se.cyvotro.guide.domain.GetCalendarEventsUseCase
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.GetUserUseCase
import se.cyvotro.guide.domain.RemoveEhBookmarkUseCase
import se.cyvotro.guide.domain.RemovePlaceBookmarkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UpdateUserProfileUseCase
import se.cyvotro.guide.domain.model.Badge
import se.cyvotro.guide.domain.model.Bookmark
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.Level
import se.cyvotro.guide.domain.model.PlaceTypesFilter
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.require
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.home.HomeViewModel.DisplayMode.*
import se.cyvotro.guide.ui.model.DateHolder
import se.cyvotro.guide.ui.model.PlaceHolder
import se.cyvotro.guide.ui.model.PredicateResult
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader3Item
import se.cyvotro.guide.ui.recyclerview.item.GenericText2Item
import se.cyvotro.guide.ui.recyclerview.item.GenericToggleItem
import se.cyvotro.guide.ui.recyclerview.item.HomeBadgeItem
import se.cyvotro.guide.ui.recyclerview.item.HomeBadgeLevelItem
import se.cyvotro.guide.ui.recyclerview.item.HomeCreateAccountItem
import se.cyvotro.guide.ui.recyclerview.item.HomeEligibleBadgeItem
import se.cyvotro.guide.ui.recyclerview.item.HomePlacesItem
import se.cyvotro.guide.ui.recyclerview.item.HomeToolbarItem
import se.cyvotro.guide.ui.recyclerview.item.HomeUserProfileItem
import se.cyvotro.guide.ui.recyclerview.item.LoadingItem
import se.cyvotro.guide.util.DistanceUtils
import se.cyvotro.guide.util.toLocalDate

/**
 * Hilt supplies the application context, the place database and the use cases. The init block
 * starts collecting at once, so any code that reads currentUser must wait until the first user
 * value has arrived.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getUser: GetUserUseCase,
    private val getUserLocation: GetUserLocationUseCase,
    private val removePlaceBookmark: RemovePlaceBookmarkUseCase,
    private val removeEhBookmarkUseCase: RemoveEhBookmarkUseCase,
    private val getCalendarEvents: GetCalendarEventsUseCase,
    private val getBadgeConfig: GetBadgeConfigUseCase,
    private val updateUserProfile: UpdateUserProfileUseCase
) : ViewModel() {

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region General fields
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    private var currentDisplayMode = DisplayMode.VIEW_FAVORITE_PLACES
    /**
     * Set by the user flow collector in loadUser and replaced on every emission; reading it before
     * the first emission throws, which is why the location collector checks isInitialized first.
     */
    lateinit var currentUser: User
    /**
     * Stays null until the location flow emits; processEvents requires it to be set when favorite
     * events are shown.
     */
    var currentUserLocation: UserLocation? = null
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion General fields
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region Favorite fields
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    private var favoriteShowEvents = false
    /**
     * Remembers the favorite tab's edit state, and favoriteShowEvents its toggle side, so that
     * returning to the tab through onHomeToolbarItemFavoriteButtonClicked restores the same
     * display mode.
     */
    private var favoriteInEditMode = false
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion Favorite fields
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region Visits fields
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    private var visitShowWished = false
    /**
     * Same per-tab memory for the visit tab; visitShowWished selects wishes over visited places.
     */
    private var visitInEditMode = false
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion Visits fields
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region Badge fields
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    private var badgeInEditMode = false
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion Badge fields
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    // User config
    private var avatarInEditMode = false

    /**
     * Holds the latest rebuild started by updateViews, so the next call can cancel it before
     * starting its own.
     */
    private var updateJob: Job? = null

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region Common (API)
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    private val _homeViews = MutableLiveData<List<RecyclerViewItem>>(mutableListOf<RecyclerViewItem>(LoadingItem()))
    /**
     * Starts as a single LoadingItem, so the screen shows loading until the first rebuild
     * publishes a real list.
     */
    val homeViews = _homeViews as LiveData<List<RecyclerViewItem>>

    /**
     * Each message is wrapped in Event and posted with postValue, because the posts come from IO
     * coroutines rather than the main thread.
     */
    val toast = MutableLiveData<Event<String>>()
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion Common (API)
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    init {
        // Starting collection here means the first user emission produces the first real list
        // without any call from the UI.
        loadUser()
    }

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region Common (User + Header)
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    private fun loadUser() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both collectors run as children of one IO coroutine in viewModelScope, so they are
            // cancelled together when the ViewModel is cleared.
            launch {
                getUserLocation().asFlow().collect {
                    currentUserLocation = it
                    // A location update alone cannot build the list, because updateViews reads the
                    // lateinit currentUser; until the user has arrived, the location is only
                    // stored.
                    if (::currentUser.isInitialized) {
                        updateViews()
                    }
                }
            }
            launch {
                // Each emitted user replaces currentUser and rebuilds the list. This is also how
                // successful bookmark removals and avatar changes become visible, since those
                // handlers do not rebuild on success.
                getUser().asFlow().collect { // Subscriber, keeps on collecting on all updates
                    currentUser = it
                    updateViews()
                }
            }
        }
    }

    /**
     * Suspends only because the badge modes take their title from getBadgeConfig; the other modes
     * use string resources.
     */
    private suspend fun createHeaderItem(): RecyclerViewItem {
        val title: String = when (currentDisplayMode) {
            DisplayMode.VIEW_FAVORITE_PLACES, DisplayMode.VIEW_FAVORITE_EVENTS, DisplayMode.EDIT_FAVORITE_PLACES, DisplayMode.EDIT_FAVORITE_EVENTS -> context.getString(R.string.display_mode_favorite)
            DisplayMode.VIEW_VISIT_WISHES, DisplayMode.VIEW_VISIT_VISITED, DisplayMode.EDIT_VISIT_WISHES, DisplayMode.EDIT_VISIT_VISITED -> context.getString(R.string.display_mode_visit)
            DisplayMode.VIEW_BADGE,  DisplayMode.EDIT_BADGE -> getBadgeConfig().title
        }
        // The button text is empty for favorite events and for both badge modes, so the header
        // offers edit or done only for place lists. Example: VIEW_VISIT_WISHES shows the edit
        // text, and EDIT_VISIT_WISHES shows the done text.
        val button: String = when (currentDisplayMode) {
            DisplayMode.VIEW_FAVORITE_PLACES, DisplayMode.VIEW_VISIT_WISHES, DisplayMode.VIEW_VISIT_VISITED -> context.getString(R.string.display_mode_edit)
            DisplayMode.VIEW_FAVORITE_EVENTS, DisplayMode.EDIT_FAVORITE_EVENTS, DisplayMode.VIEW_BADGE, DisplayMode.EDIT_BADGE -> ""
            DisplayMode.EDIT_FAVORITE_PLACES, DisplayMode.EDIT_VISIT_WISHES, DisplayMode.EDIT_VISIT_VISITED -> context.getString(R.string.display_mode_done)
        }
        return GenericHeader3Item(title, button)
    }

    /**
     * Local users get an account creation prompt instead of the profile; avatarInEditMode is
     * passed through so the profile item can show avatar choices.
     */
    private fun createUserItem(): RecyclerViewItem {
        return if (currentUser.isLocal) {
            HomeCreateAccountItem()
        } else {
            HomeUserProfileItem(currentUser, avatarInEditMode)
        }
    }

    /**
     * The toggle's selected flag is the right-hand side, so true means events on the favorite tab
     * and wishes on the visit tab, matching onGenericToggleItemClicked.
     */
    private fun createToggleItem(): RecyclerViewItem {
        when (currentDisplayMode) {
            DisplayMode.VIEW_FAVORITE_PLACES, DisplayMode.VIEW_FAVORITE_EVENTS, DisplayMode.EDIT_FAVORITE_PLACES, DisplayMode.EDIT_FAVORITE_EVENTS -> {
                val left = context.getString(R.string.display_toggle_place)
                val right = context.getString(R.string.display_toggle_event)
                return GenericToggleItem(left, right,  favoriteShowEvents)
            }
            DisplayMode.VIEW_VISIT_WISHES, DisplayMode.VIEW_VISIT_VISITED, DisplayMode.EDIT_VISIT_WISHES, DisplayMode.EDIT_VISIT_VISITED -> {
                val left =  context.getString(R.string.display_toggle_visit)
                val right = context.getString(R.string.display_toggle_wish)
                return GenericToggleItem(left, right, visitShowWished)
            }
            DisplayMode.VIEW_BADGE, DisplayMode.EDIT_BADGE -> {
                // Badge modes have no toggle; updateViews skips this call for them, so reaching
                // this branch means a caller did not check the mode.
                throw IllegalStateException()
            }
        }
    }

    /**
     * Rebuilds the favorite mode from the remembered flags. Example: with favoriteInEditMode true
     * and favoriteShowEvents true, the tab reopens in EDIT_FAVORITE_EVENTS.
     */
    fun onHomeToolbarItemFavoriteButtonClicked() {
        this.currentDisplayMode = when {
            favoriteInEditMode ->  if (favoriteShowEvents) EDIT_FAVORITE_EVENTS else EDIT_FAVORITE_PLACES
            else -> if (favoriteShowEvents) VIEW_FAVORITE_EVENTS else VIEW_FAVORITE_PLACES
        }
        updateViews()
    }

    /**
     * Same restoration for the visit tab. Example: with visitInEditMode false and visitShowWished
     * false, the mode becomes VIEW_VISIT_VISITED.
     */
    fun onHomeToolbarItemVisitButtonClicked() {
        this.currentDisplayMode = when {
            visitInEditMode -> if (visitShowWished) EDIT_VISIT_WISHES else EDIT_VISIT_VISITED
            else -> if (visitShowWished) VIEW_VISIT_WISHES else VIEW_VISIT_VISITED
        }
        updateViews()
    }

    /**
     * The badge tab has no toggle, so only its edit flag decides between VIEW_BADGE and
     * EDIT_BADGE.
     */
    fun onHomeToolbarItemBadgeButtonClicked() {
        this.currentDisplayMode = when  {
            badgeInEditMode -> EDIT_BADGE
            else ->  VIEW_BADGE
        }
        updateViews()
    }

    /**
     * Flips between the view and edit variant of the current mode, keeping the same content side,
     * and records the new edit state in that tab's flag so toolbar switches restore it. Every enum
     * value is handled, so the when stays exhaustive.
     */
    fun onToggleEditModeClicked() {
        this.currentDisplayMode = when (this.currentDisplayMode) {
            VIEW_FAVORITE_PLACES -> {
                this.favoriteInEditMode = true
                EDIT_FAVORITE_PLACES
            }
            VIEW_FAVORITE_EVENTS -> {
                this.favoriteInEditMode = true
                EDIT_FAVORITE_EVENTS
            }
            EDIT_FAVORITE_PLACES -> {
                this.favoriteInEditMode = false
                VIEW_FAVORITE_PLACES
            }
            EDIT_FAVORITE_EVENTS -> {
                this.favoriteInEditMode = false
                VIEW_FAVORITE_EVENTS
            }
            VIEW_VISIT_WISHES -> {
                this.visitInEditMode = true
                EDIT_VISIT_WISHES
            }
            VIEW_VISIT_VISITED -> {
                this.visitInEditMode = true
                EDIT_VISIT_VISITED
            }
            EDIT_VISIT_WISHES -> {
                this.visitInEditMode = false
                VIEW_VISIT_WISHES
            }
            EDIT_VISIT_VISITED -> {
                this.visitInEditMode = false
                VIEW_VISIT_VISITED
            }
            VIEW_BADGE -> {
                this.badgeInEditMode = true
                EDIT_BADGE
            }
            EDIT_BADGE -> {
                this.badgeInEditMode = false
                VIEW_BADGE
            }
        }
        updateViews()
    }

    /**
     * Keeps the current view or edit state and only changes which side of the toggle is shown,
     * storing the choice in the tab's show flag. Badge modes fall into the empty branch, but the
     * list is still rebuilt.
     */
    fun onGenericToggleItemClicked(selected: Boolean) {
        when (currentDisplayMode) {
            VIEW_FAVORITE_PLACES, VIEW_FAVORITE_EVENTS -> {
                if (selected) {
                    favoriteShowEvents = true
                    currentDisplayMode = VIEW_FAVORITE_EVENTS
                } else {
                    favoriteShowEvents = false
                    currentDisplayMode = VIEW_FAVORITE_PLACES
                }
            }
            EDIT_FAVORITE_PLACES, EDIT_FAVORITE_EVENTS -> {
                if (selected) {
                    favoriteShowEvents = true
                    currentDisplayMode = EDIT_FAVORITE_EVENTS
                } else {
                    favoriteShowEvents = false
                    currentDisplayMode = EDIT_FAVORITE_PLACES
                }
            }
            VIEW_VISIT_WISHES, VIEW_VISIT_VISITED -> {
                if (selected) {
                    visitShowWished = true
                    currentDisplayMode = VIEW_VISIT_WISHES
                } else {
                    visitShowWished= false
                    currentDisplayMode= VIEW_VISIT_VISITED
                }
            }
            EDIT_VISIT_WISHES, EDIT_VISIT_VISITED -> {
                if (selected) {
                    visitShowWished= true
                    currentDisplayMode= EDIT_VISIT_WISHES
                } else {
                    visitShowWished= false
                    currentDisplayMode= EDIT_VISIT_VISITED
                }
            }
            else -> {}
        }
        updateViews()
    }

    /**
     * Each click flips between showing and hiding the avatar choices in the profile item.
     */
    fun onHomeUserProfileChangeAvatarButtonClicked() {
        avatarInEditMode = !avatarInEditMode
        updateViews()
    }

    /**
     * Hides the avatar choices without rebuilding here; the rebuild comes from the user flow after
     * a successful update, or from the failure branch below. The old id is captured before the
     * coroutine starts so it can be restored.
     */
    fun onHomeUserProfileAvatarSelected(id: Int) {
        avatarInEditMode = false
        val oldAvatarId = currentUser.avatarId
        viewModelScope.launch(Dispatchers.IO) {
            // The shared currentUser object is changed in place before the update call, so a
            // rebuild running at the same time may already show the new avatar.
            currentUser.avatarId = id
            // Not doing anything on success, as the user is subscribed to and exposed by the use case
            if (updateUserProfile(currentUser) !is Result.Success) {
                currentUser.avatarId = oldAvatarId
                updateViews()
            }
        }
    }

    /**
     * Runs on IO and reports the outcome only through toast; the list itself changes when the user
     * flow emits the updated bookmarks.
     */
    fun removeBookmark(bookmark: Bookmark.PlaceBookmark) {
        viewModelScope.launch(Dispatchers.IO) {

            // getBucket tells which list the bookmark belongs to; a null result means it cannot be
            // found, and the method returns without calling the use case or showing a message.
            val bucketValue = currentUser.getBucket(bookmark.id)
            if (bucketValue == null) {
                return@launch
            }

            // Only the removal result is checked here; any result other than Result.Success posts
            // the generic error message.
            when (removePlaceBookmark(bookmark)) {
                is Result.Success -> {
                    // The bucket name picks the message; an unrecognized bucket removes silently
                    // with no toast.
                    val message: String? = when (bucketValue) {
                        "places" -> context.getString(R.string.removed_favorite)
                        "visits" -> context.getString(R.string.removed_visited)
                        "wishes" -> context.getString(R.string.removed_wished)
                        else -> null
                    }
                    message?.let {
                        toast.postValue(Event(it))
                    }
                }
                else -> toast.postValue(Event(context.getString(R.string.generic_error_message)))
            }
        }
    }

    /**
     * Unlike removeBookmark, there is no bucket lookup here, and success always reports a removed
     * favorite.
     */
    fun removeEhBookmark(bookmark: Bookmark.EhBookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            when (removeEhBookmarkUseCase(bookmark)) {
                is Result.Success -> toast.postValue(Event(context.getString(R.string.removed_favorite)))
                else -> toast.postValue(Event(context.getString(R.string.generic_error_message)))
            }
        }
    }

    @Synchronized
    fun updateViews() {
        // Cancelling the previous rebuild means only the most recent state reaches homeViews; a
        // cancelled job stops at its next suspension point, at the latest at the switch to the
        // main dispatcher.
        updateJob?.cancel()
        updateJob = viewModelScope.launch(Dispatchers.IO) { // We're never allowed to work on GUI thread
            val newList = mutableListOf<RecyclerViewItem>()

            // User item + header are always shown
            newList.add(createUserItem())
            // The toolbar receives the mode so it can mark which tab is active.
            newList.add(HomeToolbarItem(currentDisplayMode))
            newList.add(createHeaderItem())

            // The toggle is not shown for badges
            if (currentDisplayMode != VIEW_BADGE && currentDisplayMode != EDIT_BADGE) {
                // The toggle is the fourth fixed item; the mode-specific content follows it.
                newList.add(createToggleItem())
            }

            // Favorite places combine place and EH bookmarks, visits and wishes pass an empty EH
            // list, and the edit variants only switch on remove buttons. Events and badges come
            // from their own builders regardless of edit mode.
            val items: List<RecyclerViewItem> = when (currentDisplayMode) {
                VIEW_FAVORITE_PLACES -> createHomePlacesItems(currentUser.bookmarks.places, currentUser.bookmarks.ehs, false)
                EDIT_FAVORITE_PLACES -> createHomePlacesItems(currentUser.bookmarks.places, currentUser.bookmarks.ehs, true)
                VIEW_VISIT_VISITED -> createHomePlacesItems(currentUser.bookmarks.visits, emptyList(), false)
                EDIT_VISIT_VISITED -> createHomePlacesItems(currentUser.bookmarks.visits, emptyList(), true)
                VIEW_VISIT_WISHES -> createHomePlacesItems(currentUser.bookmarks.wishes, emptyList(), false)
                EDIT_VISIT_WISHES -> createHomePlacesItems(currentUser.bookmarks.wishes, emptyList(), true)
                VIEW_FAVORITE_EVENTS, EDIT_FAVORITE_EVENTS -> createCalendarEvents()
                VIEW_BADGE, EDIT_BADGE -> createBadges()
            }
            // An empty content list is replaced by a hint text for every mode except badges.
            // createBadges always returns at least one item, so that branch is never empty.
            if (items.isEmpty()) {
                when (currentDisplayMode) {
                    VIEW_FAVORITE_PLACES, EDIT_FAVORITE_PLACES -> context.getString(R.string.no_bookmarked_favorites_hint).let { newList.add(GenericText2Item(it)) }
                    VIEW_VISIT_VISITED, EDIT_VISIT_VISITED -> context.getString(R.string.no_bookmarked_visits_hint).let { newList.add(GenericText2Item(it)) }
                    VIEW_VISIT_WISHES, EDIT_VISIT_WISHES -> context.getString(R.string.no_bookmarked_wishes_hint).let { newList.add(GenericText2Item(it)) }
                    VIEW_FAVORITE_EVENTS, EDIT_FAVORITE_EVENTS -> context.getString(R.string.no_bookmarked_events_hint).let { newList.add(GenericText2Item(it)) }
                    else -> {}
                }
            } else {
                // Non-empty content is appended after the header, toolbar, user item and toggle
                // built above.
                newList.addAll(items)
            }
            // The list is set on the main thread, and only if this rebuild is still the latest one.
            withContext(Dispatchers.Main) { _homeViews.value = newList }
        }
    }
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion Common (User + Header)
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region Badges
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    private suspend fun createBadges(): List<RecyclerViewItem> {
        // Runs inside the updateViews IO coroutine, so the blocking database queries below stay
        // off the main thread.
        val result = ArrayList<RecyclerViewItem>()

        // Badges need an account: local users get only the hint, and updateViews shows it as the
        // tab's whole content.
        if (currentUser.isLocal) {
            context.getString(R.string.badges_no_user_account_hint).let { result.add(GenericText2Item(it)) }
            return result // Disabled view
        }

        // The badge configuration supplies the description, the badge list and the level
        // thresholds used below.
        val badgeConfig = getBadgeConfig()
        badgeConfig.description.let { result.add(GenericText2Item(it)) }

        val possibleBadges = badgeConfig.badges
        // Progress toward levels is the number of visited places that the database marks as
        // churches or chapels.
        val current = countChurchAndChapelVisits()
        // Example with level counts 0, 5 and 10: 7 visits gives a next target of 10, 0 visits
        // gives 5, and 12 visits gives Int.MAX_VALUE because no level lies beyond the last.
        val next = getNextLevelCount(current, badgeConfig.levels)
        val currentLevel = getCurrentLevel(current, badgeConfig.levels)
        // The total number of church and chapel places in the database is passed to the level item
        // with the current and next counts.
        val maxChurches = db.placeDao().getCount(QueryHelper.createCountQuery(PlaceTypesFilter("churchAndChapel")))

        result.add(HomeBadgeLevelItem(currentLevel.title, currentLevel.description, current, next, maxChurches)) // Always added

        // Every configured badge is listed; the predicate decides whether it is drawn as eligible,
        // and its progress count is shown either way.
        possibleBadges.forEach { possibleBadge ->
            val predicateResult = evaluatePredicate(possibleBadge.predicate)
            val item = if (predicateResult.eligible) HomeEligibleBadgeItem(possibleBadge, predicateResult.progress) else HomeBadgeItem(possibleBadge, predicateResult.progress)
            result.add(item)
        }

        return result
    }

    /**
     * Uses the same counting as the placeTypes badges, with the fixed churchAndChapel filter.
     */
    private fun countChurchAndChapelVisits(): Int {
        return countPlaceTypes(placeIds = currentUser.bookmarks.visitsPlaceIds, filterId = "churchAndChapel")
    }

    /**
     * Returns the highest level whose count is at or below currentCount, or the first level when
     * currentCount does not exceed the first threshold. Example with counts 0, 5 and 10 and
     * currentCount 7: index 0 sets high to 0, index 1 sets high to 1, index 2 finds 10 greater
     * than 7 and keeps high at 1, so the level at 5 is returned.
     */
    private fun getCurrentLevel(currentCount: Int, levels: List<Level>): Level {
        val counts = levels.map { it.count }
        var high = -1
        // The loop relies on the counts being in ascending order; the first count greater than
        // currentCount ends the scan one index earlier.
        for ((index, count) in counts.withIndex()) {
            // Because currentCount never changes, this test can only end the loop on the first
            // pass. Example: with a first count of 0, a currentCount of 0 selects level 0.
            if (currentCount <= levels.first().count) { // Not past the first level, so the first level is current
                high = 0
                break
            }
            // An exact match does not stop the scan. With counts 0, 5 and 10, currentCount 5
            // reaches index 2 and gives high 1, the level at 5.
            if (count > currentCount) {
                high = index - 1
                break
            }
            high = index
        }
        return levels[high]
    }

    /**
     * Repeats the scan of getCurrentLevel to find the current index, then returns the count of the
     * level after it.
     */
    private fun getNextLevelCount(currentCount: Int, levels: List<Level>): Int {
        val counts = levels.map { it.count }
        var indexOfLast = -1
        for ((index, count) in counts.withIndex()) {
            if (currentCount <= levels.first().count) { // Not past the first level, so the next one is the second level
                indexOfLast = 0
                break
            }
            if (count > currentCount) {
                indexOfLast = index - 1
                break
            }
            indexOfLast = index
        }
        // Example with counts 0, 5 and 10: currentCount 7 gives index 1, so the next index is 2
        // and the result is 10.
        val nextIndex = indexOfLast + 1
        // Past the last level, Int.MAX_VALUE stands for an unreachable target, so the progress
        // never looks complete.
        return if (nextIndex >= 0 && nextIndex < levels.size) levels[nextIndex].count else Int.MAX_VALUE // Outside the levels, then "infinity"
    }

    /**
     * Matches the badge by action and type joined with an underscore; the id chooses the place
     * type or category, and the predicate's count is the threshold.
     */
    private fun evaluatePredicate(predicate: Badge.Predicate): PredicateResult {
        // Currently supports:
        // visits.placeTypes.*, visits.audioGuides, visits.categories.*
        val key = "${predicate.action}_${predicate.type}"
        // Example: action visits, type placeTypes, id cemetery and count 3 counts the visited
        // cemeteries, and three or more makes the badge eligible with that count as progress. Any
        // other combination is never eligible and reports 0.
        return when (key) {
            "visits_placeTypes" -> { // Visited places of a place type
                val count = countPlaceTypes(currentUser.bookmarks.visitsPlaceIds, predicate.id)
                PredicateResult(count >= predicate.count, count)
            }
            "visits_audioGuides" -> { // Listened audio guides
                // A missing audio guide count is treated as 0, so such a badge is not eligible
                // unless its threshold is 0 or lower.
                val count = currentUser.audioGuideCount ?: 0
                PredicateResult(count >= predicate.count, count)
            }
            "visits_categories" -> {
                val count = countCategories(currentUser.bookmarks.visitsPlaceIds, predicate.id)
                PredicateResult(count >= predicate.count, count)
            }
            else -> PredicateResult(false, 0)
        }
    }

    /**
     * Does one database lookup per place id and adds 1 for each place whose property for the
     * filter is true. Places missing from the database, null properties and unknown filter ids all
     * count 0.
     */
    private fun countPlaceTypes(placeIds: List<String>, filterId: String): Int {
        return placeIds.sumOf { id ->
            val listPlace = db.placeDao().getListPlace(id)
            val filterResult = when (filterId) {
                "secretariat" -> listPlace?.properties?.isSecretariat
                "external" -> listPlace?.properties?.isExternal
                "cemetery" -> listPlace?.properties?.isCemetery
                "parishHome" -> listPlace?.properties?.isParishHome
                "pollingStation" -> listPlace?.properties?.isPollingStation
                "mainPollingStation" -> listPlace?.properties?.isMainPollingStation
                "churchAndChapel" -> listPlace?.properties?.isChurchAndChapel
                else -> null
            }
            (if (filterResult == true) 1 else 0).toInt()
        }
    }

    /**
     * Counts the visited places whose stored categories text contains the category id with a comma
     * on each side.
     */
    private fun countCategories(placeIds: List<String>, categoryId: String): Int {
        // Example: a categories value of ",a,b," matches id b because it contains ",b,", while a
        // value without the surrounding commas would not match.
        return placeIds.sumOf { id ->
            val place = db.placeDao().getPlace(id)
            val filterResult = place?.entity?.categories?.contains(",$categoryId,") // Unsafe naive check
            (if (filterResult == true) 1 else 0).toInt()
        }
    }

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion Badges
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region Favorites
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    private fun createHomePlacesItems(placeBookmarks: List<Bookmark.PlaceBookmark>, ehBookmarks: List<Bookmark.EhBookmark>, showRemoveButton: Boolean): List<RecyclerViewItem> {
        // Place and EH bookmarks are merged into one list and later sorted together by creation
        // date, so both kinds end up interleaved in the grid.
        val combined: List<Bookmark> = placeBookmarks + ehBookmarks

        // Caches the list places found in the first pass, so building the items below needs no
        // second query.
        val map = mutableMapOf<String, ListPlace>() // Key = universal id
        // Place bookmarks whose place is not in the database are dropped, while EH bookmarks are
        // always kept, because their name is stored in the bookmark itself.
        val filtered = combined
                .mapNotNull { // first pass, filter out bookmarked PlaceBookmark that don't exist in cache
                    if (it is Bookmark.PlaceBookmark) { // Keep the place data for building the items
                        val place = db.placeDao().getListPlace(it.placeId)
                        if (place != null) map[place.id] = place
                        if (place != null) it else null
                    } else it
                }
                .sortedBy { it.createdDate } // oldest first

        // Builds the data for one grid cell. Place bookmarks take their name and image from the
        // cached place, with empty strings when it is missing, while EH bookmarks have no image.
        // The bookmark is kept as the tag so a remove click can hand it back.
        fun createHomePlaceItemDataHolder(bookmark: Bookmark?): HomePlacesItem.DataHolder? {
            return if (bookmark is Bookmark.PlaceBookmark) {
                HomePlacesItem.DataHolder().apply {
                    this.id = bookmark.combinedId
                    // The map is filled using each place's id and read back here with the
                    // bookmark's placeId.
                    this.name = map[bookmark.placeId]?.name ?: "" // TODO: default value safer than null?
                    this.imageUrl = map[bookmark.placeId]?.imageUrl ?: "" // TODO: default value safer than null?
                    this.editMode = showRemoveButton
                    this.tag = bookmark
                }
            } else if (bookmark is Bookmark.EhBookmark) {
                HomePlacesItem.DataHolder().apply {
                    this.id = bookmark.combinedId
                    this.name = bookmark.name
                    this.imageUrl = ""
                    this.editMode = showRemoveButton
                    this.tag = bookmark
                }
            } else null
        }

        // Returns null past the end, so an odd number of bookmarks leaves the last row's second
        // cell empty.
        fun get(list: List<Bookmark?>, index: Int): Bookmark? { // Wrapping to avoid index out of bound exception for uneven groups
            return if (index >= list.count()) null else list[index]
        }

        val items = arrayListOf<RecyclerViewItem>()
        // Builds two cells per row. Example: five bookmarks use indices 0, 2 and 4, giving three
        // rows, and the third row's second holder is null.
        for (i in filtered.indices step 2) {
            val h1 = createHomePlaceItemDataHolder(get(filtered, i))
            val h2 = createHomePlaceItemDataHolder(get(filtered, i + 1))
            items.add(HomePlacesItem(h1, h2))
        }

        return items
    }
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion Favorites
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // region Events
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    private suspend fun createCalendarEvents(): List<RecyclerViewItem> {
        // An empty result, on failure or when nothing is bookmarked, makes updateViews show the
        // no-events hint.
        val result = ArrayList<RecyclerViewItem>()
        // Only the event ids from the bookmarks are sent, and the use case returns the full
        // events.
        val eventIds = currentUser.bookmarks.events.map { it.eventId }
        // On failure the error toast is posted from this IO coroutine and no event items are
        // returned.
        when (val getCalendarEventsResult = getCalendarEvents(eventIds)) {
            is Result.Success -> result.addAll(processEvents(getCalendarEventsResult.data))
            else -> toast.postValue(Event(context.getString(R.string.generic_error_message)))
        }
        return result
    }

    /**
     * Groups the events into date, then place, then the events themselves, and turns that into
     * date rows, place headers and event rows.
     */
    private fun processEvents(events: List<CalendarEvent>): List<RecyclerViewItem> {
        // LinkedHashMap keeps dates, and places within a date, in the order their first event
        // arrives, so the date rows follow the order of the returned events.
        val dateMap = LinkedHashMap<LocalDate, DateHolder>() // Ordered date,place and their events

        events.forEach {
            val currentEvent = it
            // Events without a start date that can be converted, or without a place, are skipped
            // entirely.
            val startTime = currentEvent.startTime.toLocalDate() ?: return@forEach // Skip event
            val id = currentEvent.place?.id ?: return@forEach // Skip event

            // The date entry is created before the place is looked up, so a date can end up with
            // no places if none of its places are found; the output loop skips such dates.
            if (dateMap[startTime] == null) {
                dateMap[startTime] = DateHolder(startTime, LinkedHashMap())
            }

            // The first event for a place on a date triggers a database lookup; later events for
            // the same place and date reuse the holder.
            val holder = dateMap[startTime]?.map?.get(id) // Get place + events by date and place id
            if (holder == null) {
                val place = db.placeDao().getCalendarPlace(id)
                // If the place is not in the database, the event is dropped and no holder is
                // created, so each later event for that place repeats the lookup.
                if (place != null) dateMap[startTime]?.map?.put(id, PlaceHolder(place, ArrayList())) else return@forEach // If cannot find place, skip event
            }
            // Events are appended in arrival order under their date and place.
            dateMap[startTime]?.map?.get(id)?.list?.add(currentEvent) // Adding event to date -> place chain
        }

        val homeViews = ArrayList<RecyclerViewItem>()
        // Each date produces one date row, then for each place a header followed by that place's
        // event rows.
        dateMap.values.forEach {
            // A date whose places were all missing from the database produces no date row at all.
            if (it.map.isEmpty()) return@forEach // Avoids a date without places, e.g. when no place for its events was found

            homeViews.add(GenericCalendarDateItem(it.date))
            var firstPlace = true
            // The location is read once per date, and every place of that date is measured against
            // it.
            val location = currentUserLocation.require() // This is called from top down, when currentUserLocation should be set to something
            // Places under a date are sorted nearest first by their distance from the user's
            // location; the distance is computed again below for the header label.
            it.map.values.sortedBy { p ->
                DistanceUtils.distanceBetween(location.lat, location.lon, p.place.lat, p.place.lon)
            }.forEach { p ->
                val distance = DistanceUtils.distanceBetween(location.lat, location.lon, p.place.lat, p.place.lon)
                // Only the first place header under each date gets true as its last argument,
                // since firstPlace is cleared after each place.
                homeViews.add(
                        GenericHeader2Item(
                            p.place.name,
                            DistanceUtils.formatToKilometers(distance),
                            Color.parseColor("#F4F3EF"),
                            firstPlace
                        )
                )
                // The event rows follow their place header in the order they were added.
                homeViews.addAll(p.list.map { GenericCalendarEventItem(it) })
                firstPlace = false
            }
        }

        // TODO: There has to be a better way to do this
        for (i in homeViews.indices) {
            // Marks an event for a divider only when the next row is also an event, so the last
            // event before a place header, a date row or the end of the list has none.
            val current = homeViews[i]
            val next = homeViews.getOrNull(i + 1)
            // Example: rows date, header, event, event, header, event give a divider only to the
            // first of the two adjacent events.
            if (current is GenericCalendarEventItem && next is GenericCalendarEventItem) {
                current.decorateWithDivider = true
            }
        }

        return homeViews
    }
    // -----------------------------------------------------------------------------------------------------------------------------------------------
    // endregion Events
    // -----------------------------------------------------------------------------------------------------------------------------------------------

    enum class DisplayMode {
        /**
         * The modes come in view and edit pairs for favorite places, favorite events, wished
         * visits, visited places and badges; every when over this enum in the class lists all ten
         * values or has an else branch.
         */
        VIEW_FAVORITE_PLACES,
        VIEW_FAVORITE_EVENTS,
        EDIT_FAVORITE_PLACES,
        EDIT_FAVORITE_EVENTS,
        VIEW_VISIT_WISHES,
        VIEW_VISIT_VISITED,
        EDIT_VISIT_WISHES,
        EDIT_VISIT_VISITED,
        VIEW_BADGE,
        EDIT_BADGE
    }
}
