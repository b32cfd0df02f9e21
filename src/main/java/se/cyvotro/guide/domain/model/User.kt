/*
 * Holds one user's profile and bookmark lists, and answers lookups over those lists by id. Each
 * has-method reports whether any bookmark in one list matches the given place, event or eh id, and
 * the paired get-method returns the first such bookmark or null. getBucket instead matches a
 * bookmark's own id and names the list that holds it.
 */
package se.cyvotro.guide.domain.model

import se.cyvotro.guide.impl.domain.repository.UserActivatedBadge

data class User(
    val id: String,
    val name: String?,
    var avatarId: Int,
    val audioGuideCount: Int?,
    val bookmarks: Bookmarks,
    val badges: MutableList<UserActivatedBadge>
) {

    /**
     * True only for the fixed id "local_user_1"; any other id, including an empty one, gives
     * false.
     */
    val isLocal get() = id == "local_user_1"

    fun hasFavoredPlace(id: String) = bookmarks.places.any { it.placeId == id }
    fun getFavoredBookmark(id: String) = bookmarks.places.firstOrNull{ it.placeId == id }

    fun hasVisitedPlace(id: String) = bookmarks.visits.any { it.placeId == id }
    fun getVisitedBookmark(id: String) = bookmarks.visits.firstOrNull{ it.placeId == id }

    fun hasWishedPlace(id: String) = bookmarks.wishes.any { it.placeId == id }
    fun getWishedBookmark(id: String) = bookmarks.wishes.firstOrNull{ it.placeId == id }

    fun hasFavoredEvent(id: String) = bookmarks.events.any { it.eventId == id }
    fun getFavoredEventBookmark(id: String) = bookmarks.events.firstOrNull{ it.eventId == id }

    fun hasFavoredEh(id: String) = bookmarks.ehs.any { it.ehId == id }
    fun getFavoredEhBookmark(id: String) = bookmarks.ehs.firstOrNull{ it.ehId == id }

    /**
     * Checks places, visits, wishes and events in that order and returns the first list name whose
     * entry id matches. The ehs list is not searched, and null comes back when nothing matches.
     */
    fun getBucket(id: String): String? {
        bookmarks.places.forEach {
            if (it.id == id) return "places"
        }

        bookmarks.visits.forEach {
            if (it.id == id) return "visits"
        }

        bookmarks.wishes.forEach {
            if (it.id == id) return "wishes"
        }

        bookmarks.events.forEach {
            if (it.id == id) return "events"
        }

        return null
    }
}
