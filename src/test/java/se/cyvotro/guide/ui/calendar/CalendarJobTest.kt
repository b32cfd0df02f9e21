package se.cyvotro.guide.ui.calendar

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.main.MainActivity
import se.cyvotro.guide.ui.shownTexts

/** J16: the calendar tab lists events for a chosen day, and each filter type changes the list. */
class CalendarJobTest : StartedApp() {
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun calendarListsDayAndFiltersChangeIt() {
        val main = launch(MainActivity::class.java, MainActivity.makeIntent(app))
        main.findViewById<View>(R.id.nav_calendar).performClick()
        idle(30)
        val calendar = main.supportFragmentManager.all().filterIsInstance<CalendarFragment>().single().requireView()
        fun texts() = main.shownTexts(6000)
        fun click(id: Int) {
            calendar.findViewById<View>(id).performClick()
            idle(30)
        }

        // the week row starts today: the cell of the coming Sunday, when the parish's high mass is held
        val sunday = (7 - LocalDate.now().dayOfWeek.value) % 7
        click(listOf(R.id.dateCell0, R.id.dateCell1, R.id.dateCell2, R.id.dateCell3, R.id.dateCell4, R.id.dateCell5, R.id.dateCell6)[sunday])
        assertTrue(texts().contains("Högmässa"))

        click(R.id.radioButton2)
        val myPlaces = texts()
        assertFalse(myPlaces.contains("Högmässa"))
        assertTrue(myPlaces.contains(app.getString(R.string.no_bookmarked_favorites_hint)))

        click(R.id.radioButton3)
        val myEvents = texts()
        assertTrue(myEvents != myPlaces)

        click(R.id.radioButton1)
        assertTrue(texts().contains("Högmässa"))
    }
}
