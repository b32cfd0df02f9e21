/*
 * Opens a place's gallery at index 0, checks that the counter reads 1/2, moves the ViewPager2 to
 * the second page and expects the counter to follow.
 */
package se.cyvotro.guide.ui.gallery

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp

/** The gallery of a place pages its images (the panorama left out). */
class GalleryJobTest : StartedApp() {
    @Test
    fun galleryPagesImages() {
        val gallery = launch(GalleryActivity::class.java,
            GalleryActivity.makeIntent(app, "7a1e0001-0000-4000-8000-000000000001", 0))
        val counter = gallery.findViewById<TextView>(R.id.textView)
        assertEquals("1/2", counter.text.toString())
        // The counter is one-based: page index 1 shows 2/2.
        gallery.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idle()
        assertEquals("2/2", counter.text.toString())
    }
}
