/*
 * Opens the map with two place ids and takes the GoogleMap through getMapAsync. It checks the
 * marker titles as a set, so their order does not matter, then clicks one marker's info window.
 * PlaceActivity must then start with that place's id in the id extra.
 */
package se.cyvotro.guide.ui.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.place.PlaceActivity

/** The map holds the given places, and a pin's info window opens its place. */
class MapJobTest : StartedApp() {
    @Test
    fun mapHoldsTheGivenPlaces() {
        val ids = listOf("7a1e0001-0000-4000-8000-000000000001", "7a1e0001-0000-4000-8000-000000000007")
        val activity = launch(MapActivity::class.java, MapActivity.makeIntent(app, ids))
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle(20)

        val markers = map!!.markers
        assertEquals(setOf("Gustav Adolfs kyrka", "Uppsala domkyrka"), markers.map { it.title }.toSet())
        // The marker is found by its title because the markers come in no fixed order.
        map!!.clickInfoWindow(markers.first { it.title == "Uppsala domkyrka" })
        val started = nextStarted()!!
        assertEquals(PlaceActivity::class.java.name, started.component!!.className)
        assertEquals(ids[1], started.getStringExtra("id"))
    }
}
