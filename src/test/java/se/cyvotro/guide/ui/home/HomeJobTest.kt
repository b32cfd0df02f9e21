/*
 * Signs a user in, stores places through UserRemoteDataSource and checks what my page shows in its
 * bookmark, visit and badge views and in edit mode. The other test opens app information from my
 * page and signs out. The myPage helper taps the home tab and returns the window's root view, so
 * later lookups search the whole window. The @After method signs out after every test, so no
 * signed-in user carries over.
 */
package se.cyvotro.guide.ui.home

import android.view.View
import android.widget.TextView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.impl.domain.repository.UserRemoteDataSource
import se.cyvotro.guide.ui.appinformation.AppInformationActivity
import se.cyvotro.guide.ui.main.MainActivity
import se.cyvotro.guide.ui.visibleTexts

/** My page of a signed-in user (bookmarks, visits, badges, removal in edit mode); app information and sign out. */
@Config(qualifiers = "h2000dp") // a tall screen, so the whole page is laid out
class HomeJobTest : StartedApp() {
    private val favourite = "7a1e0001-0000-4000-8000-000000000001" // Gustav Adolfs kyrka
    private val visited = "7a1e0001-0000-4000-8000-000000000003" // Skönsmons kyrka

    @After
    fun signOut() = Firebase.auth.signOut()

    private fun myPage(): View {
        val main = launch(MainActivity::class.java)
        click(main.window.decorView, R.id.nav_home)
        return main.window.decorView
    }

    /**
     * Idles after every tap, so the checks that follow read the page after the tap's work.
     */
    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle(20)
    }

    @Test
    fun myPageShowsBookmarksVisitsAndBadgesAndRemovesAFavourite() {
        signedIn()
        // Both stores run on Dispatchers.IO, and runBlocking waits for them, so the data exists
        // before my page opens.
        runBlocking(Dispatchers.IO) {
            UserRemoteDataSource(app).addPlace(favourite, "place")
            UserRemoteDataSource(app).addPlace(visited, "hasVisitedPlace")
        }
        val page = myPage()
        assertTrue(page.visibleTexts().toString(), "Gustav Adolfs kyrka" in page.visibleTexts())
        // The visited place must not show in the bookmarks view, which is the one open first.
        assertFalse("Skönsmons kyrka" in page.visibleTexts())

        click(page, R.id.visitsButton)
        assertTrue(page.visibleTexts().toString(), "Skönsmons kyrka" in page.visibleTexts())
        click(page, R.id.badgesButton)
        assertEquals("1", page.findViewById<TextView>(R.id.currentCountTextView).text.toString())

        click(page, R.id.favoritesButton)
        // The right text must read the edit label before it is clicked; after edit mode,
        // leftButton must remove the bookmark and show the removed message.
        page.findViewById<TextView>(R.id.rightTextView).apply { assertEquals(app.getString(R.string.display_mode_edit), text) }.performClick()
        idle(20)
        click(page, R.id.leftButton)
        assertFalse("Gustav Adolfs kyrka" in page.visibleTexts())
        assertTrue(page.visibleTexts().toString(), app.getString(R.string.removed_favorite) in page.visibleTexts())
    }

    @Test
    fun appInformationSignsOut() {
        signedIn()
        val page = myPage()
        click(page, R.id.rightButton)
        val info = launch(AppInformationActivity::class.java, nextStarted()!!)
        val signOut = info.findViewById<View>(R.id.signOutButton)
        assertEquals(View.VISIBLE, signOut.visibility)
        // The lookup starts at the button itself; findViewById matches a view's own id, so this
        // clicks signOutButton.
        click(signOut, R.id.signOutButton)
        assertNull(Firebase.auth.currentUser)
        // After signing out, the button is hidden but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, signOut.visibility)
    }
}
