package se.cyvotro.guide.ui.fps

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.shownTexts

/** A parish unit page shows its data, counts and events. */
class FpsJobTest : StartedApp() {
    @Test
    fun parishPageShowsDataCountsAndEvents() {
        val fps = launch(FpsActivity::class.java, FpsActivity.makeIntent(app, "2011", "FOR", "Sundsvalls församling"))
        idle(40)
        val texts = fps.shownTexts()
        assertEquals("Sundsvalls församling", fps.findViewById<View>(R.id.toolbarContainer).findViewById<TextView>(R.id.textView).text.toString())
        // places owned, today's events, the parent unit, and the week's events by day and place
        assertEquals(listOf("2", "Platser"), texts.subList(1, 3))
        assertEquals(listOf("Evenemang", "Tillhör", "Sundsvalls pastorat"), texts.subList(4, 7))
        assertTrue(texts.toString(), texts.containsAll(listOf("Gustav Adolfs kyrka", "Högmässa", "Sundsvalls församlingshem")))
    }
}
