/*
 * Groups bookmarks by kind, with places, visits and wishes all holding place bookmarks, and
 * derives plain id lists from them.
 */
package se.cyvotro.guide.domain.model

data class Bookmarks(
    val places: List<Bookmark.PlaceBookmark>,
    val visits: List<Bookmark.PlaceBookmark>,
    val wishes: List<Bookmark.PlaceBookmark>,
    val events: List<Bookmark.EventBookmark>,
    val ehs: List<Bookmark.EhBookmark>
) {
    /**
     * Rebuilt on each read, keeping the order of places.
     */
    val favoredPlaceIds: List<String>
        get() = places.map { it.placeId }

    val visitsPlaceIds: List<String>
        get() = visits.map { it.placeId }
    val eventIds: List<String>
        get() = events.map { it.eventId }
}
