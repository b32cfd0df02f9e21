/*
 * Opens a place's calendar, checks its title and events, then scrolls far down and expects more
 * items after the next page. The second test chooses Thursday in the week cells for a busier place
 * and then loads the next page. It binds each GenericHeader2Item in the differ's list into a newly
 * inflated holder to read its two texts. A repeated text pair would mean a date header was added
 * twice where a page continued the same date.
 */
package se.cyvotro.guide.ui.placecalendar

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.item.GenericHeader2Item
import se.cyvotro.guide.ui.shownTexts
import se.cyvotro.guide.ui.weekCellOf

/** A place's calendar shows its events and pages on at the list's end. */
class PlaceCalendarJobTest : StartedApp() {
    @Test
    fun placeCalendarPagesEvents() {
        val calendar = launch(PlaceCalendarActivity::class.java, PlaceCalendarActivity.makeIntent(app, "7a1e0001-0000-4000-8000-000000000001"))
        idle(30)
        val texts = calendar.shownTexts(2220)
        // Index 1, not 0, must hold the place name among the shown texts.
        assertEquals("Gustav Adolfs kyrka", texts[1])
        assertTrue(texts.toString(), texts.containsAll(listOf("Högmässa", "Lunchmusik med orgel")))

        val list = calendar.findViewById<RecyclerView>(R.id.recyclerView)
        val firstPage = list.adapter!!.itemCount
        list.scrollBy(0, 1_000_000)
        idle(30)
        assertTrue(list.adapter!!.itemCount > firstPage)
    }

    @Test
    fun aPageThatGoesOnWithTheSameDateAddsNoSecondHeader() {
        // Uppsala domkyrka holds 17 events a week; from a Thursday the first page of 50 ends inside a Wednesday.
        val calendar = launch(PlaceCalendarActivity::class.java, PlaceCalendarActivity.makeIntent(app, "7a1e0001-0000-4000-8000-000000000007"))
        idle(30)
        calendar.findViewById<View>(weekCellOf(DayOfWeek.THURSDAY)).performClick()
        idle(30)
        val list = calendar.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollBy(0, 1_000_000)
        idle(30)
        // Each header is bound into its own new holder, so headers outside the bound rows can be
        // read as well.
        val headers = (list.adapter as DifferAdapter).differ.currentList.filterIsInstance<GenericHeader2Item>().map { header ->
            GenericHeader2Item.ViewHolder(LayoutInflater.from(calendar).inflate(header.getLayout(), list, false))
                .also { header.bind(it) }.run { "${leftTextView.text} ${rightTextView.text}" }
        }
        // distinct keeps first occurrences in order, so the lists are equal only if no left and
        // right text pair repeats.
        assertEquals(headers.distinct(), headers)
    }
}
