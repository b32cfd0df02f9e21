/*
 * Measures distances between coordinates with Android's Location API and formats them for display:
 * whole metres below 1000 m, and kilometres with one decimal from 1000 m on.
 */
package se.cyvotro.guide.util

import android.location.Location
import java.text.DecimalFormat
import se.cyvotro.guide.domain.model.CalendarEventLocation
import se.cyvotro.guide.domain.model.UserLocation

object DistanceUtils {

    private val customDecimalFormat = DecimalFormat("0.0 km")

    fun distanceBetween(startLatitude: Double, startLongitude: Double, endLatitude: Double, endLongitude: Double): Float {
        // Location.distanceBetween writes the distance in metres into the first slot of this
        // array.
        val results = FloatArray(1)
        Location.distanceBetween(
            startLatitude,
            startLongitude,
            endLatitude,
            endLongitude,
            results
        )
        return results[0]
    }

    fun formatToKilometers(
        ul: UserLocation?,
        event: CalendarEventLocation?
    ): String {
        if(ul != null && event != null) {
            return formatToKilometers(distanceBetween(ul.lat, ul.lon, event.lat, event.lon))
        }

        // If either location is missing, the result is an empty string rather than a distance.
        return ""
    }

    fun formatToKilometers(distanceInMeters: Float?): String {

        distanceInMeters ?: return ""

        // For example, 999.7 becomes "999 m" because toInt truncates, while 1234.0 becomes "1.2
        // km".
        return if(distanceInMeters < 1000) {
            "${distanceInMeters.toInt()} m"
        } else {
            customDecimalFormat.format(distanceInMeters / 1000)
        }
    }
}
