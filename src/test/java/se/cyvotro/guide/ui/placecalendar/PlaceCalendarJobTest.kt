package se.cyvotro.guide.ui.placecalendar

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.shownTexts

/** J15: a place's calendar shows its events and pages on at the list's end. */
class PlaceCalendarJobTest : StartedApp() {
    @Test
    fun placeCalendarPagesEvents() {
        val calendar = launch(PlaceCalendarActivity::class.java, PlaceCalendarActivity.makeIntent(app, "7a1e0001-0000-4000-8000-000000000001"))
        idle(30)
        val texts = calendar.shownTexts(2220)
        assertEquals("Gustav Adolfs kyrka", texts[1])
        assertTrue(texts.toString(), texts.containsAll(listOf("Högmässa", "Lunchmusik med orgel")))

        val list = calendar.findViewById<RecyclerView>(R.id.recyclerView)
        val firstPage = list.adapter!!.itemCount
        list.scrollBy(0, 1_000_000)
        idle(30)
        assertTrue(list.adapter!!.itemCount > firstPage)
    }
}
