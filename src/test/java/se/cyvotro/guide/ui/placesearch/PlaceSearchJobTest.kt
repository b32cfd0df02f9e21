/*
 * Drives the place search screen from start to finish. It launches the search activity and checks
 * the unfiltered municipality rows, then types a query and checks the narrowed rows. It then taps
 * a municipality, launches the activity that tap started, and checks its single place and its
 * subtitle count of coming events. The rows helper lays the list out first so each adapter
 * position has a bound holder.
 */
package se.cyvotro.guide.ui.placesearch

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.placelist.PlaceListActivity

/** A text search narrows the places by municipality, and a municipality opens its list. */
class PlaceSearchJobTest : StartedApp() {
    /** The rows of [list], laid out, with the text of their title views. */
    private fun rows(list: RecyclerView): List<Pair<View, String>> {
        // Measures an exact 1080 px width with up to 20000 px of height so every item is bound;
        // otherwise findViewHolderForAdapterPosition returns null for unbound positions and the !!
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { it to it.findViewById<TextView>(R.id.titleTextView).text.toString() }
    }

    @Test
    fun searchNarrowsAndMunicipalityOpensList() {
        val search = launch(PlaceSearchActivity::class.java, PlaceSearchActivity.makeIntent(app))
        val list = search.findViewById<RecyclerView>(R.id.recyclerView2)
        // Rows containing "län" are county headers and are dropped; both sides are sorted so the
        // municipality order does not matter.
        assertEquals(listOf("Stockholm", "Sundsvall", "Härnösand", "Uppsala").sorted(),
            rows(list).map { it.second }.filter { !it.contains("län") }.sorted())
        search.findViewById<EditText>(R.id.textInputEditText).setText("domkyrka")
        idle()
        val rows = rows(list)
        // The narrowed list puts each county header before its municipalities, which makes rows[1]
        // the Uppsala municipality row.
        assertEquals(listOf("Uppsala län", "Uppsala", "Västernorrlands län", "Härnösand"), rows.map { it.second })
        rows[1].first.performClick()
        // nextStarted gives the intent the click started, and the !! fails the test if the click
        // started nothing.
        val placeList = launch(PlaceListActivity::class.java, nextStarted()!!)
        idle(20)
        assertEquals(listOf("Uppsala domkyrka"), rows(placeList.findViewById(R.id.recyclerView)).map { it.second })
        // A list of one place still gets its count of the coming week's events.
        idle(100)
        // single() fails unless the list still holds exactly one row.
        val count = rows(placeList.findViewById(R.id.recyclerView)).single().first.findViewById<TextView>(R.id.subTitleTextView).text
        assertTrue(count.toString(), count.matches(Regex("\\d+ aktiviteter kommande vecka")))
    }
}
