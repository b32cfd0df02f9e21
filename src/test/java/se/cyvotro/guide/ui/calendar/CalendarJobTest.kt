package se.cyvotro.guide.ui.calendar

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.time.DayOfWeek
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.impl.domain.repository.UserRemoteDataSource
import se.cyvotro.guide.ui.recyclerview.DifferAdapter
import se.cyvotro.guide.ui.recyclerview.item.GenericCalendarEventItem
import se.cyvotro.guide.ui.main.MainActivity
import se.cyvotro.guide.ui.shownTexts
import se.cyvotro.guide.ui.weekCellOf

/** The calendar tab lists events for a chosen day, and each filter type changes the list; "my places" and "nearby" list each event once. */
class CalendarJobTest : StartedApp() {
    @After
    fun signOut() = Firebase.auth.signOut()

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
        click(weekCellOf(DayOfWeek.SUNDAY))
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

    @Test
    fun myPlacesListsEachEventOnceOverPagesAndUserChanges() {
        signedIn()
        val remote = UserRemoteDataSource(app)
        // Four busy places hold more events this week than one page of the calendar API.
        runBlocking(Dispatchers.IO) { for (id in listOf("07", "0a", "0b", "0c")) remote.addPlace("7a1e0001-0000-4000-8000-0000000000$id", "place") }
        val main = launch(MainActivity::class.java, MainActivity.makeIntent(app))
        main.findViewById<View>(R.id.nav_calendar).performClick()
        idle(30)
        val calendar = main.supportFragmentManager.all().filterIsInstance<CalendarFragment>().single().requireView()
        calendar.findViewById<View>(R.id.radioButton2).performClick()
        idle(60)
        // A visit saved elsewhere changes the user, and the list loads again.
        runBlocking(Dispatchers.IO) { remote.addPlace("7a1e0001-0000-4000-8000-000000000001", "hasVisitedPlace") }
        idle(60)

        val items = (calendar.findViewById<RecyclerView>(R.id.recyclerView).adapter as DifferAdapter).differ.currentList
        val events = items.filterIsInstance<GenericCalendarEventItem>()
        assertTrue(events.size.toString(), events.size > 50)
        assertTrue(events.all { event -> events.count { event.areItemsTheSame(it) } == 1 })
    }

    @Test
    fun nearbyListsEachEventOnceWhenTheLocationUpdates() {
        val main = launch(MainActivity::class.java, MainActivity.makeIntent(app))
        main.findViewById<View>(R.id.nav_calendar).performClick()
        idle(30)
        // A fresher fix a few hundred metres on, as follows the first one
        moveTo(LATITUDE + 0.003, LONGITUDE)
        idle(60)

        val calendar = main.supportFragmentManager.all().filterIsInstance<CalendarFragment>().single().requireView()
        val items = (calendar.findViewById<RecyclerView>(R.id.recyclerView).adapter as DifferAdapter).differ.currentList
        val events = items.filterIsInstance<GenericCalendarEventItem>()
        assertTrue(events.isNotEmpty())
        assertTrue(events.all { event -> events.count { event.areItemsTheSame(it) } == 1 })
    }
}
