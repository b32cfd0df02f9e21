/*
 * Holds the discovery screen settings as read from JSON, with every field nullable. It turns them
 * into a DiscoverViewConfig, using empty defaults for absent values and resolving highlighted
 * places against the supplied filter groups.
 */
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
     * A null intro becomes "" and a null showPopularEvents becomes false, but a null
     * highlightedEvent or highlightedPlaces leaves its params null rather than empty.
     */
    fun toDiscoverViewConfig(filterConfig: List<FilterGroup>) = DiscoverViewConfig(
        params = DiscoverViewConfig.Params(
            intro = intro ?: "",
            topImageUrls = topImageUrls ?: listOf(),
            showPopularEvents = showPopularEvents ?: false
        ),
        featureCalendarEventParams = highlightedEvent?.let {
            DiscoverViewConfig.FeatureCalendarEventParams(
                header = eventInfo ?: "",
                groups = it.calendarSubGroups.mapNotNull {
                    CalendarSubGroupFilter.getFilter(
                        it.toString()
                    )
                },
                ranges = it.searchParams.map {
                    Pair(it.radius, createDateTimeRange(it.days))
                }
            )
        },
        featurePlacesParams = highlightedPlaces?.mapNotNull {
            // Places whose id matches no filter in filterConfig are dropped; each kept place pairs
            // its title with that filter.
            filterConfig.findFilter(it.id)?.let { businessTypeFilter ->
                Pair(it.title, businessTypeFilter)
            }
        }
    )

    /**
     * Each call reads now() on its own, so days = 7 yields a range from the conversion moment to
     * seven days later.
     */
    private fun createDateTimeRange(days: Int): DateTimeRange {
        val start = LocalDateTime.now()
        return DateTimeRange(
            startDate = start,
            stopDate = start.plusDays(days.toLong())
        )
    }
}
