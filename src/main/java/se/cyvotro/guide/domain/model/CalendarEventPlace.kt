/*
 * Pairs a place id with its name, with equality by value.
 */
package se.cyvotro.guide.domain.model

data class CalendarEventPlace(val id: String, val name: String)
