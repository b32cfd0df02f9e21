package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateTimeRange
import se.cyvotro.guide.domain.model.DiscoverViewConfig
import se.cyvotro.guide.domain.model.FilterGroup
import se.cyvotro.guide.domain.model.findFilter

@JsonClass(generateAdapter = true)
data class FirebaseDiscoveryConfig(
    val intro: String?,
    val topImageUrls: List<String>?,
    val eventInfo: String?,
    val highlightedEvent: FirebaseHighlightedEvent?,
    val showPopularEvents: Boolean?,
    val highlightedPlaces: List<FirebaseHighlightedPlace>?
) {

    /**
     * Absent values fall back to defaults: an empty intro, an empty image list, and false for
     * popular events.
     */
    fun toDiscoverViewConfig(filterConfig: List<FilterGroup>) = DiscoverViewConfig(
        params = DiscoverViewConfig.Params(
            intro = intro ?: "",
            topImageUrls = topImageUrls ?: listOf(),
            showPopularEvents = showPopularEvents ?: false
        ),
        featureCalendarEvent = highlightedEvent?.let {
            DiscoverViewConfig.FeatureCalendarEventParams(
                info = eventInfo ?: "",
                calendarFilters = it.calendarSubGroups.mapNotNull {
                    // Subgroups that getFilter cannot resolve are dropped rather than failing.
                    CalendarSubGroupFilter.getFilter(
                        it.toString()
                    )
                },
                searchParams = it.searchParams.map {
                    Pair(it.radius, createDateTimeRange(it.days))
                }
            )
        },
        highlightedBusinesses = highlightedPlaces?.mapNotNull {
            filterConfig.findFilter(it.id)?.let { businessTypeFilter ->
                Pair(it.title, businessTypeFilter)
            }
        }
    )

    /**
     * The range starts at the moment of the call, so repeated calls give different ranges. For
     * example, days = 7 gives now to now plus 7 days, and a negative value puts end before start.
     */
    private fun createDateTimeRange(days: Int): DateTimeRange {
        val start = LocalDateTime.now()
        return DateTimeRange(
            start = start,
            end = start.plusDays(days.toLong())
        )
    }
}
