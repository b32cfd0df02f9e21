/*
 * Drives the event detail screen for the coming Sunday's service: it opens the screen through its
 * intent, reads the shown texts, clicks check boxes in the first row and checks the intent the
 * calendar box starts and the bookmark state across reopened screens. The open helper launches a
 * new activity on every call. The button helper looks only inside the row at adapter position 0,
 * so that row must already be bound. The second test rebinds that row through its adapter and
 * checks that the bookmark state survives the rebind.
 */
package se.cyvotro.guide.ui.calendardetail

import android.content.Intent
import android.provider.CalendarContract
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.shownTexts

/** Event details show, bookmark and unbookmark (the row keeps the state when drawn again), and add-to-calendar builds its intent. */
class CalendarDetailJobTest : StartedApp() {
    /**
     * Picks the coming Sunday, or today if today is a Sunday; on a Wednesday it moves four days
     * ahead.
     */
    private val sunday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
    /**
     * The id is the fixed prefix plus the date in yyyyMMdd form (BASIC_ISO_DATE), so every run
     * points at an upcoming service instead of a fixed day.
     */
    private val id = "gak-hogmassa-" + sunday.format(DateTimeFormatter.BASIC_ISO_DATE)

    /**
     * Each call builds a new screen, so a state seen on a later call comes from what an earlier
     * screen stored, not from the same view objects.
     */
    private fun open(): CalendarDetailActivity = launch(CalendarDetailActivity::class.java, CalendarDetailActivity.makeIntent(app, id)).also {
        idle(30)
        it.shownTexts()
    }

    /**
     * Throws a NullPointerException if position 0 has no view holder yet. The cast means id must
     * name a CompoundButton.
     */
    private fun CalendarDetailActivity.button(id: Int): CompoundButton =
        findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)

    @Test
    fun detailsBookmarkAndAddToCalendar() {
        val detail = open()
        val texts = detail.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Högmässa", "Gustav Adolfs kyrka")))

        // The click must start an insert into the calendar events URI; pairing action and data
        // lets one assertion report both.
        detail.button(R.id.calendarCheckBox).performClick()
        val insert = nextStarted()!!
        assertEquals(Intent.ACTION_INSERT to CalendarContract.Events.CONTENT_URI, insert.action to insert.data)
        assertEquals("Högmässa", insert.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Gustav Adolfs kyrka", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))

        // The bookmark must start unchecked. The first click turns it on, a reopened screen must
        // show it on, and a second click turns it off again.
        assertFalse(detail.button(R.id.favoriteCheckBox).isChecked)
        detail.button(R.id.favoriteCheckBox).performClick()
        idle(20)
        val again = open()
        assertTrue(again.button(R.id.favoriteCheckBox).isChecked)
        again.button(R.id.favoriteCheckBox).performClick()
        idle(20)
        assertFalse(open().button(R.id.favoriteCheckBox).isChecked)
    }

    @Test
    fun aBookmarkStaysShownWhenTheRowIsDrawnAgain() {
        val detail = open()
        detail.button(R.id.favoriteCheckBox).performClick()
        idle(20)
        // Rebinds position 0 from the adapter's current item, so the box must still read checked
        // after the bind and not only in the old view state.
        detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.notifyItemChanged(0)
        idle()
        assertTrue(detail.button(R.id.favoriteCheckBox).isChecked)
    }
}
