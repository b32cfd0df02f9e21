/*
 * Clicks each bottom bar item in turn on a single MainActivity. After each click it checks that
 * the navigation host holds exactly one fragment, of the expected class, and that its view is
 * shown. The list ends on discover, so every listed tab is reached from a different one.
 */
package se.cyvotro.guide.ui.main

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.calendar.CalendarFragment
import se.cyvotro.guide.ui.churches.ChurchesFragment
import se.cyvotro.guide.ui.discover.DiscoverFragment
import se.cyvotro.guide.ui.home.HomeFragment

/** Each tab of the bottom bar shows its own screen. */
class MainTabsJobTest : StartedApp() {

    @Test
    fun eachTabShowsItsScreen() {
        val main = launch(MainActivity::class.java)
        val tabs = listOf(
            R.id.nav_churches to ChurchesFragment::class.java,
            R.id.nav_calendar to CalendarFragment::class.java,
            R.id.nav_home to HomeFragment::class.java,
            R.id.nav_discover to DiscoverFragment::class.java,
        )
        for ((tab, screen) in tabs) {
            main.findViewById<View>(tab).performClick()
            idle()
            val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            // single throws if the previous screen is still held beside the new one.
            val shown = host.childFragmentManager.fragments.single()
            assertEquals(screen, shown.javaClass)
            assertTrue(shown.requireView().isShown)
        }
    }
}
