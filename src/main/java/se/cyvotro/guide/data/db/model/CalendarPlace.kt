/*
 * Holds a place's id and name with its lat and lon as Double values.
 */
package se.cyvotro.guide.data.db.model

data class CalendarPlace(

    val id: String,
    val name: String,
    val lat: Double,
    val lon: Double,
)
