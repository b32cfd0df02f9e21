/*
 * Immutable settings holding intro text, top image URLs and a popular-events flag. It also carries
 * an optional featured-event section and optional labelled place filters, each null when absent.
 */
package se.cyvotro.guide.domain.model

data class DiscoverViewConfig(val params: Params, val featureCalendarEventParams: FeatureCalendarEventParams?, val featurePlacesParams: List<Pair<String, Filter>>?)
{
    data class Params(val intro: String, val topImageUrls: List<String>, val showPopularEvents: Boolean)

    data class FeatureCalendarEventParams(val header: String, val groups: List<CalendarSubGroupFilter>, val ranges: List<Pair<Int, DateTimeRange>>)
}
