/*
 * Opens the main screen, switches to the churches tab and finds its fragment by searching nested
 * fragment managers. The rows helper lays a list out at a fixed size so that view holders exist,
 * then reads each row's title. The test checks the first four places in order, checks that the map
 * fragment's GoogleMap holds markers, and checks that turning on the Kyrkogårdar filter leaves one
 * place.
 */
package se.cyvotro.guide.ui.churches

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.main.MainActivity

/** The churches tab lists places by distance, a filter narrows the list, the map shows pins. */
class ChurchesJobTest : StartedApp() {
    /**
     * Searches depth-first: at each level it returns a ChurchesFragment at once, otherwise it
     * searches each fragment's child manager. Gives null if none exists at any depth.
     */
    private fun FragmentManager.churches(): ChurchesFragment? =
        fragments.firstNotNullOfOrNull { it as? ChurchesFragment ?: it.childFragmentManager.churches() }

    /** The rows of [list], laid out, each as its view and the text of its title. */
    private fun rows(list: RecyclerView): List<Pair<View, String>> {
        // Measuring 1080 px wide, with at most 20000 px of height, then laying out makes the
        // RecyclerView bind rows; unbound positions give null holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Rows without a bound holder or without a titleTextView are dropped, so the result can be
        // shorter than itemCount.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.titleTextView)?.let { row to it.text.toString() } }
    }

    @Test
    fun listByDistanceFilterAndMapPins() {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.nav_churches).performClick()
        idle(40)
        val churches = main.supportFragmentManager.churches()!!
        val places = rows(churches.binding.recyclerView).map { it.second }
        assertEquals(listOf("Sundsvalls församlingshem", "Gustav Adolfs kyrka", "Norra kyrkogården", "Skönsmons kyrka"), places.take(4))

        // getMapAsync hands the map over in a callback, so it is captured in a var and read only
        // after the idle call.
        var map: GoogleMap? = null
        (churches.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle()
        assertTrue(map!!.markers.isNotEmpty())

        val filter = churches.binding.filterView
        filter.findViewById<View>(R.id.button).performClick()
        idle()
        // The filter's list is read with the same helper; first throws if no bound row is titled
        // Kyrkogårdar.
        rows(filter.findViewById(R.id.recyclerView)).first { it.second == "Kyrkogårdar" }
            .first.findViewById<View>(R.id.switchMaterial).performClick()
        idle(20)
        assertEquals(listOf("Norra kyrkogården"), rows(churches.binding.recyclerView).map { it.second })
    }
}
