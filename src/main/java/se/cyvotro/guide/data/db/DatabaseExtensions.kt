/*
 * Converts Room query results into the map, list and domain models used elsewhere. Map places
 * become pins whose icon is chosen from their properties, list places gain a distance to the user,
 * and a stored user becomes a User with its bookmark lists.
 */
package se.cyvotro.guide.data.db

import com.google.android.gms.maps.model.LatLng
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.model.ListPlace
import se.cyvotro.guide.data.db.model.LocalUser
import se.cyvotro.guide.data.db.model.MapPlace
import se.cyvotro.guide.domain.model.Bookmark
import se.cyvotro.guide.domain.model.Bookmarks
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.UserActivatedBadge
import se.cyvotro.guide.ui.model.MapPlaceItem
import se.cyvotro.guide.ui.recyclerview.item.ListPlaceItem
import se.cyvotro.guide.util.DistanceUtils

fun MapPlace.toMapPlaceItem(): MapPlaceItem {
    // The flags are tested in order and the first true one wins, so a place that is both church
    // and parish home gets the church pin.
    val icon = when {
        properties.isChurchAndChapel -> R.drawable.ic_map_pin_church
        properties.isParishHome -> R.drawable.ic_map_pin_parish
        properties.isSecretariat -> R.drawable.ic_map_pin_secretariat
        properties.isCemetery -> R.drawable.ic_map_pin_cemetery
        // Only a non-external place flagged as polling station or main polling station gets past
        // this case to the polling-station pin.
        properties.isExternal || (!properties.isPollingStation && !properties.isMainPollingStation)
            -> R.drawable.ic_map_pin_other
        else -> R.drawable.ic_map_pin_polling_station
    }
    return MapPlaceItem(
        id = id,
        title = name,
        latLng = LatLng(lat, lon),
        drawableResourceId = icon
    )
}

/**
 * The distance runs from the place's own coordinates to the given user location, and eventCount is
 * passed through unchanged, null included.
 */
fun ListPlace.toListPlaceItem(eventCount: String?, ul: UserLocation) = ListPlaceItem(
    id = id,
    name = name,
    imageUrl = imageUrl,
    eventCount = eventCount,
    distanceInMeters = DistanceUtils.distanceBetween(
        this.lat,
        this.lon,
        ul.lat,
        ul.lon
    )
)

/**
 * Places, visits and wishes all become PlaceBookmark, so only the list they sit in tells them
 * apart, and badges always start empty.
 */
fun LocalUser.toUser(): User {
    return User(
        id = entity.id,
        name = entity.name,
        avatarId = entity.avatarId,
        audioGuideCount = entity.audioGuideCount,
        bookmarks = Bookmarks(
            places = places.map { Bookmark.PlaceBookmark(it.id, it.createdDate, it.placeId) },
            visits = visits.map { Bookmark.PlaceBookmark(it.id, it.createdDate, it.placeId) },
            wishes = wishes.map { Bookmark.PlaceBookmark(it.id, it.createdDate, it.placeId) },
            events = events.map { Bookmark.EventBookmark(it.id, it.createdDate, it.eventId, it.endDate) },
            ehs = ehs.map { Bookmark.EhBookmark(it.id, it.createdDate, it.ehId, it.name, it.ehType) }
        ),
        badges = ArrayList<UserActivatedBadge>()
    )
}
