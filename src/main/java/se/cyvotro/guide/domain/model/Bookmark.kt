/*
 * Models saved bookmarks as a sealed hierarchy of event, eh and place kinds, each carrying the
 * shared id and creation time up to the parent.
 */
package se.cyvotro.guide.domain.model

sealed class Bookmark(open val id: String, open val createdDate: Long) {
    data class EventBookmark(
        override val id: String,
        override val createdDate: Long,
        val eventId: String,
        val endDate: Long
    ) : Bookmark(id, createdDate) {
        /**
         * Joins the bookmark id and event id with no separator, so id "a1" with event "b" gives
         * "a1b".
         */
        val combinedId: String
            get() = "$id$eventId"
    }

    data class EhBookmark(
        override val id: String,
        override val createdDate: Long,
        val ehId: String,
        val name: String,
        val ehType: String
    ) : Bookmark(id, createdDate) {
        val combinedId: String
            get() = "$id$ehId"
    }

    data class PlaceBookmark(
        override val id: String,
        override val createdDate: Long,
        val placeId: String
    ) : Bookmark(id, createdDate) {
        val combinedId: String
            get() = "$id$placeId"
    }
}
