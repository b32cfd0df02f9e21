/*
 * Opens place screens by the last two characters of a fixed id and works with their list rows. The
 * item helper lays the list out and returns a bound row, itemWith scans for the first row holding
 * a given view, and badgeDialogText reads the BadgeEarnedDialog's description. The first test
 * earns badges through visits and bookmark boxes, recreates the activity to see the badge dialog
 * again, and reopens the place to check that all three boxes stay checked. The second test opens a
 * panorama from a place's row and reads the view of StreetViewActivity's panorama fragment.
 */
package se.cyvotro.guide.ui.place

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.streetview.StreetViewActivity

/** A place's screen, its bookmarks and its panorama. */
class PlaceJobTest : StartedApp() {
    /**
     * id must be two hex characters; for example, "04" gives an id ending in 000000000004.
     */
    private fun open(id: String): PlaceActivity =
        launch(PlaceActivity::class.java, PlaceActivity.makeIntent(app, "7a1e0001-0000-4000-8000-0000000000$id")).also { idle(20) }

    /** The item view at [position] of the place's list, laid out. */
    private fun PlaceActivity.item(position: Int): View {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // Laying out with at most 20000 px of height binds rows before the holder lookup; the !!
        // throws for a position that is still unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first item of the list whose view holds a view with [id]. */
    private fun PlaceActivity.itemWith(id: Int): View {
        // Lays the list out once before itemCount is read.
        item(0)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // Each position is laid out again through item; first throws if no row holds a view with
        // the id.
        return (0 until list.adapter!!.itemCount).map { item(it) }.first { it.findViewById<View>(id) != null }
    }

    /** The text of the badge dialog this screen shows. */
    private fun PlaceActivity.badgeDialogText(): String =
        (supportFragmentManager.findFragmentByTag("BadgeEarnedDialog") as DialogFragment).dialog!!
            .findViewById<TextView>(R.id.descriptionTextView).text.toString()

    @Test
    fun placeShowsDetailsEventsAndSavesBookmarks() {
        // A signed-in user's two visits on a pilgrim route earn the pilgrim badge; later visits pass over it.
        signedIn()
        // Visits 06, then 0a, and reads the dialog only after the second visit, the one expected
        // to earn the badge.
        for (id in listOf("06", "0a")) open(id).run {
            itemWith(R.id.visitCheckBox).findViewById<View>(R.id.visitCheckBox).performClick()
            idle(20)
            if (id == "0a") assertEquals("Grattis! Du har gått i pilgrimernas spår.", badgeDialogText())
        }
        // Built with Robolectric directly, not through launch, so the controller is kept for the
        // recreate call below.
        val screen = Robolectric.buildActivity(PlaceActivity::class.java, PlaceActivity.makeIntent(app, "7a1e0001-0000-4000-8000-000000000004")).setup()
        val place = screen.get().also { idle(20) }
        assertEquals("Norra kyrkogården", place.item(0).findViewById<TextView>(R.id.titleTextView).text.toString())
        assertTrue(place.itemWith(R.id.isDigitalTextView).findViewById<TextView>(R.id.titleTextView).text.isNotBlank())
        // The three boxes are clicked in this order, and the dialog is read only after all three
        // clicks.
        for (box in listOf(R.id.favoriteCheckBox, R.id.wishCheckBox, R.id.visitCheckBox)) {
            place.itemWith(box).findViewById<View>(box).performClick()
            idle(20)
        }
        assertEquals("Grattis! Du har besökt en kyrkogård.", place.badgeDialogText())
        // Turned, the screen shows the same badge again.
        assertEquals("Grattis! Du har besökt en kyrkogård.", screen.recreate().get().also { idle() }.badgeDialogText())
        // A fresh screen for the same place must show each of the three boxes checked.
        val again = open("04")
        for (box in listOf(R.id.favoriteCheckBox, R.id.wishCheckBox, R.id.visitCheckBox))
            assertTrue(again.itemWith(box).findViewById<CompoundButton>(box).isChecked)
    }

    @Test
    fun streetViewOpensForPanorama() {
        // Row 1 of place 07 must hold the panorama view.
        open("07").item(1).findViewById<View>(R.id.threeSixtyLayout).performClick()
        val intent = nextStarted()!!
        val streetView = launch(StreetViewActivity::class.java, intent)
        idle()
        // The panorama fragment's view is cast to TextView; the cast throws ClassCastException if
        // it is any other view.
        val panorama = streetView.supportFragmentManager.findFragmentById(R.id.streetviewpanorama)!!.requireView() as TextView
        assertEquals("pano-uppsala-domkyrka", panorama.text.toString())
    }
}
