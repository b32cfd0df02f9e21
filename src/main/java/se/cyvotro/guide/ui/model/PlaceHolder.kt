/*
 * Pairs a calendar place with a mutable list of calendar events.
 */
package se.cyvotro.guide.ui.model

import se.cyvotro.guide.data.db.model.CalendarPlace
import se.cyvotro.guide.domain.model.CalendarEvent

data class PlaceHolder(val place: CalendarPlace, val list: MutableList<CalendarEvent>)
