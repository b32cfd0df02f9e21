package se.cyvotro.guide.ui.discover

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.main.MainActivity

/** J4: the discover tab's feed. */
class DiscoverJobTest : StartedApp() {

    @Test
    fun feedShowsConfiguredSectionsNearbyEventsAndArticles() {
        val main = launch(MainActivity::class.java)
        idle(60)
        val texts = shownTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Upptäck kyrkor, kapell och verksamheter nära dig.", // configured intro
            "Gudstjänster och musik den närmaste veckan", // nearby events, nearest place first
            "Medeltida kyrkor", "Kyrkor med orgel", "Kyrkor och kapell", // configured place sections
            "Musik i Sundsvalls kyrkor", // an article
        )))
        val events = texts.subList(texts.indexOf("Gudstjänster och musik den närmaste veckan"), texts.indexOf("Musik i Sundsvalls kyrkor"))
        assertTrue(events.toString(), events.indexOf("Gustav Adolfs kyrka") in 1 until events.indexOf("Skönsmons kyrka"))
    }
}

/** Lays the screen out tall enough for its whole list and reads the texts shown, top to bottom. */
internal fun shownTexts(activity: Activity): List<String> {
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 20000)
    return texts(root)
}

private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** The list's first laid-out row held by a holder of the given type. */
internal fun <T : RecyclerView.ViewHolder> RecyclerView.holder(type: Class<T>): T =
    (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it) }.filterIsInstance(type).first()
