/*
 * Places the device in Uppsala, steps through onboarding until the next button hides, then lays
 * out the last page's list and checks the nearest places in order. Tapping the first row must
 * store that place as the local user's only place, mark onboarding as completed and start
 * MainActivity. The local user is read on a separate single-thread executor, not on the test
 * thread.
 */
package se.cyvotro.guide.ui.onboarding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.data.db.LocalUserDatabase
import se.cyvotro.guide.data.db.model.DatabaseConfig
import se.cyvotro.guide.ui.main.MainActivity
import se.cyvotro.guide.util.PrefUtils

/** The last onboarding page lists the places nearest the device; a tap makes one a favourite. */
class OnboardingJobTest : StartedApp() {

    @Test
    fun nearestPlacesListedAndOneMadeFavourite() {
        moveTo(59.8581, 17.6339) // Uppsala cathedral
        val onboarding = launch(OnboardingActivity::class.java)
        onboarding.findViewById<View>(R.id.showFunctionsButton).performClick()
        idle()
        val next = onboarding.findViewById<View>(R.id.nextButton)
        // Clicks next until it stops being VISIBLE, so the number of pages does not matter; the
        // loop never ends if the button stays visible.
        while (next.visibility == View.VISIBLE) {
            next.performClick()
            idle()
        }
        idle(40)
        val list = onboarding.findViewById<RecyclerView>(R.id.recyclerView)
        // A 1080 px wide layout, with at most 4000 px of height, binds the rows so that positions
        // 0 and 3 have view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Uppsala domkyrka", first.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("Gamla Uppsala kyrka", list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.titleTextView).text.toString())

        first.performClick()
        idle(20)

        val dao = LocalUserDatabase.getInstance(app, DatabaseConfig("userv1.db", false)).localUserDao()
        // get blocks until the query returns; the !! fails the test if no local user was stored.
        val user = Executors.newSingleThreadExecutor().submit(Callable { dao.getLocalUser()!! }).get()
        // Exactly one place must be stored, the one shown in the first row.
        assertEquals(listOf("7a1e0001-0000-4000-8000-000000000007"), user.places.map { it.placeId })
        assertTrue(PrefUtils.getOnboardingCompleted(app))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
