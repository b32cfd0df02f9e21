/*
 * Checks DistanceUtils.formatToKilometers under Robolectric with a plain Application: metres below
 * one kilometre, kilometres otherwise, and an empty string when a distance or location is null.
 */
package se.cyvotro.guide.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.cyvotro.guide.domain.model.CalendarEventLocation
import se.cyvotro.guide.domain.model.UserLocation

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistanceUtilsTest {

    @Test
    fun distancesShowInMetresBelowOneKilometreElseInKilometres() {
        // 999.9 shows as "999 m", so metres are cut down to the whole number, not rounded.
        assertEquals("999 m", DistanceUtils.formatToKilometers(999.9f))
        assertEquals("", DistanceUtils.formatToKilometers(null))
        assertEquals("", DistanceUtils.formatToKilometers(UserLocation(62.0, 17.0), null))
        // One tenth of a degree of latitude is about 11.1 km.
        val text = DistanceUtils.formatToKilometers(UserLocation(62.0, 17.0), CalendarEventLocation(62.1, 17.0))
        // Either decimal separator is accepted because the formatted number follows the locale.
        assertTrue(text, Regex("11[.,]1 km").matches(text))
    }
}
