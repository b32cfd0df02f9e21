/*
 * Turns an article's JSON into the list items shown on the article screen, and posts dialog
 * requests when the JSON can't be parsed. loadArticle parses the article and then watches user
 * location updates. Each update stores the new location and calls start, which cancels any build
 * still running and assembles the items on an IO coroutine. The items are the overview, an
 * optional link, places read from the database and calendar events. The events are grouped by
 * date, then by place sorted by distance from the user. The article, the latest location and the
 * running job are shared state, and start relies on loadArticle having set the first two.
 */
package se.cyvotro.guide.ui.article

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SearchArticleCalendarEventsUseCase
import se.cyvotro.guide.domain.model.Article
import se.cyvotro.guide.domain.model.ArticleJsonAdapter
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.require
import se.cyvotro.guide.ui.Event
import se.cyvotro.guide.ui.model.DateHolder
import se.cyvotro.guide.ui.model.PlaceHolder
import se.cyvotro.guide.ui.recyclerview.RecyclerViewItem
import se.cyvotro.guide.ui.recyclerview.item.ArticleLinkItem
import se.cyvotro.guide.ui.recyclerview.item.ArticleOverviewItem
import se.cyvotro.guide.ui.recyclerview.item.ArticlePlacesItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverListPlaceItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarDateItem
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.util.DistanceUtils
import se.cyvotro.guide.util.toLocalDate

/**
 * Produces the list items and dialog requests for a single [Article].
 */
@HiltViewModel
class ArticleViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val db: PlaceDatabase,
    private val getUserLocation: GetUserLocationUseCase,
    private val searchArticleCalendarEvents: SearchArticleCalendarEventsUseCase
) : ViewModel() {

    private var article: Article? = null
    private var currentUserLocation: UserLocation? = null
    /**
     * Holds the current list build so that a newer location update can cancel it before starting
     * its own.
     */
    private var startJob: Job? = null

    // Requests to show a dialog, as title and message.
    val dialog = MutableLiveData<Event<Pair<String, String>>>()

    // Items to show for the article.
    val articleItems = MutableLiveData<List<RecyclerViewItem>>()

    fun loadArticle(json: String) {
        val moshi = Moshi.Builder().build()
        val adapter = ArticleJsonAdapter(moshi)
        // A null result sends an error dialog with an empty title, and no location updates are
        // collected.
        article = adapter.fromJson(json)
        if (article == null) {
            dialog.postValue(Event("" to context.getString(R.string.generic_error_message)))
        } else {
            viewModelScope.launch {
                // Every emitted location rebuilds the whole list, so the distances and the place
                // order follow the user's latest position.
                getUserLocation().asFlow().collect {
                    currentUserLocation = it
                    start()
                }
            }
        }
    }

    private fun start() {
        // Stops the previous build so an older list can't overwrite the newer one.
        startJob?.cancel()
        startJob = viewModelScope.launch(Dispatchers.IO) {
            // Created fresh for each build, so date groups from an earlier run never add up.
            val holderMap = mutableMapOf<LocalDate, DateHolder>()
            val items = mutableListOf<RecyclerViewItem>()

            // Without an article, an empty list is posted.
            val loadedArticle = article ?: run {
                articleItems.postValue(items)
                return@launch
            }

            items.add(ArticleOverviewItem(loadedArticle))

            if (loadedArticle.url.isNotEmpty()) items.add(ArticleLinkItem(loadedArticle))

            // A missing placeInfo is treated the same as an empty id list, which skips the places
            // section.
            val ids = loadedArticle.placeInfo?.placeIds ?: emptyList()

            if (ids.isNotEmpty()) {
                val list = db.placeDao()
                    .getFeaturePlaces(
                        QueryHelper.createPlaceQueryBasedOnPlaceIds(ids)
                    )
                    .map { DiscoverListPlaceItem(it) }
                items.add(ArticlePlacesItem(loadedArticle, list))
            }

            if (loadedArticle.eventParams.isEmpty()) {
                // No calendar params -> no calendar items
                articleItems.postValue(items)
                return@launch
            }

            // On any non-success result the list is still posted, just without calendar entries.
            val result = searchArticleCalendarEvents(loadedArticle.eventParams)

            if (result is Result.Success) {
                items.addAll(processEvents(holderMap, result.data.events))
            }

            // Throws if this job was cancelled by a newer start call, so a stale list is not
            // posted.
            ensureActive()
            articleItems.postValue(items)
        }
    }

    /**
     * Groups events into dateHolderMap by start date and then by place id. It returns the
     * flattened items: each date header is followed, for each place, by a place header and that
     * place's events. Dates appear in the order their first usable event was seen, because
     * mutableMapOf keeps insertion order.
     */
    private fun processEvents(
        dateHolderMap: MutableMap<LocalDate, DateHolder>,
        events: List<CalendarEvent>
    ): List<RecyclerViewItem> {

        for (event in events) {

            // Filter out events with no valid start time or place
            val startTime = event.startTime.toLocalDate() ?: continue
            val place = event.place ?: continue
            val placeId = place.id ?: continue

            if (dateHolderMap[startTime] == null) {
                dateHolderMap[startTime] = DateHolder(startTime, mutableMapOf())
            }

            if (dateHolderMap[startTime]?.map?.get(placeId) == null) {
                // An event whose place isn't in the database is dropped, which can leave a date
                // holder with no places.
                val calendarPlace = db.placeDao().getCalendarPlace(placeId) ?: continue
                dateHolderMap[startTime]?.map?.set(placeId, PlaceHolder(calendarPlace, mutableListOf()))
            }

            dateHolderMap[startTime]
                ?.map
                ?.get(placeId)
                ?.list
                ?.add(event)
        }

        val items = mutableListOf<RecyclerViewItem>()

        dateHolderMap.forEach {
            // Skips dates whose events were all dropped, so no date header is shown without places
            // under it.
            if (it.value.map.isEmpty()) return@forEach

            items.add(GenericCalendarDateItem(it.value.date))

            // Nearest place first; for example, places 2.0 km and 0.5 km away come out in the
            // order 0.5 km, then 2.0 km.
            val sorted =
                it.value.map.values.sortedBy { holder ->
                    DistanceUtils.distanceBetween(
                        currentUserLocation.require().lat,
                        currentUserLocation.require().lon,
                        holder.place.lat,
                        holder.place.lon
                    )
                }

            // Only the first place header under each date is passed true.
            var first = true

            sorted.forEach { holder ->
                items.add(
                    GenericHeader2Item(
                        holder.place.name,
                        DistanceUtils.formatToKilometers(
                            DistanceUtils.distanceBetween(
                                currentUserLocation.require().lat,
                                currentUserLocation.require().lon,
                                holder.place.lat,
                                holder.place.lon
                            )
                        ),
                        Color.parseColor("#F4F3EF"),
                        first
                    )
                )

                items.addAll(holder.list.map { GenericCalendarEventItem(it) })

                first = false
            }
        }

        // Marks each event item that is directly followed by another event item. For [date, place
        // A, e1, e2, place B, e3], only e1 gets a divider, because e2 is followed by a header and
        // e3 is last.
        items.forEachIndexed { index, item ->
            val nextItem = items.getOrNull(index + 1)
            if (item is GenericCalendarEventItem
                && nextItem != null
                && nextItem is GenericCalendarEventItem
            ) {
                item.decorateWithDivider = true
            }
        }

        return items
    }
}
