/*
 * Holds a latitude and longitude pair as two doubles, compared by value.
 */
package se.cyvotro.guide.domain.model

data class CalendarEventLocation(val lat: Double, val lon: Double)
