/*
 * Helpers that format a phone for display and resolve a calendar event's coordinates through the
 * place DAO.
 */
package se.cyvotro.guide.domain.model

import se.cyvotro.guide.data.db.PlaceDao
import se.cyvotro.guide.data.db.model.CalendarPlace
import se.cyvotro.guide.data.db.model.Phone

/**
 * A null phone gives an empty string; country 46, area 8, number 123 gives +46(8)123.
 */
fun Phone?.toDisplayString(): String =
  if (this == null) "" else "+$countryCode($areaCode)$number"

/// Falls back to the default user location when no location is set.
fun UserLocation?.require(): UserLocation = this ?: DefaultUserLocation

fun CalendarEvent.getCalendarEventLocation(placeDao: PlaceDao): CalendarEventLocation? =
  if (place == null) {
    null
  } else {
    val calendarPlace: CalendarPlace? = placeDao.getCalendarPlace(place.id)
    calendarPlace?.run { CalendarEventLocation(lat, lon) }
  }
