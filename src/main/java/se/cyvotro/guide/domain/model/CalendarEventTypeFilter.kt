/*
 * Defines two preset Filter instances for choosing digital-only or on-site-only events; each
 * reuses its id as iconId and passes an empty type.
 */
package se.cyvotro.guide.domain.model

class CalendarEventTypeFilter(
    id: String,
    label: String,
    iconId: String,
    type: String
) : Filter(id, label, iconId, type) {

    companion object {
        val DigitalOnly = CalendarEventTypeFilter(
            id = "201",
            label = "Endast digitalt",
            iconId = "201",
            type = ""
        )

        val NonDigitalOnly = CalendarEventTypeFilter(
            id = "202",
            label = "Endast på plats",
            iconId = "202",
            type = ""
        )
    }
}
