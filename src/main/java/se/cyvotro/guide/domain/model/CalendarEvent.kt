/*
 * Carries one calendar event's data and derives display helpers from it: whether any contact
 * detail exists, and the links split by the online-join tag.
 */
package se.cyvotro.guide.domain.model

data class CalendarEvent(
    val id: String,
    val title: String,
    val startTime: String,
    val stopTime: String,
    val eventTime: String,
    val allDayEvent: Boolean,
    val place: CalendarEventPlace?,
    val description: String,
    val isOnline: Boolean,
    val isOffline: Boolean,
    val calendarSubGroups: List<Int>,
    val contactName: String,
    val contactEmail: String,
    val contactPhone: String,
    val links: List<CalendarEventLink>,
    val performers: List<CalendarEventPerformer>,
    val localStartTime: String,
    val localStopTime: String,
    val localEventTime: String
) {
    /**
     * True when at least one contact field has non-whitespace text.
     */
    fun shouldShowContactData(): Boolean =
        contactName.isNotBlank() || contactEmail.isNotBlank() || contactPhone.isNotBlank()

    /**
     * Only the first link tagged online-join; linksToShow drops every such link, so the two never
     * overlap.
     */
    val onlineLink: CalendarEventLink?
        get() = links.firstOrNull { it.tags.contains("online-join") }

    val linksToShow: List<CalendarEventLink>
        get() = links.filter { !it.tags.contains("online-join") }
}
