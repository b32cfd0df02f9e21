/*
 * Runs the discover feed on the main screen and follows links from it. The feed helper launches a
 * fresh MainActivity on each call and returns it together with its list. The holder extension,
 * shared within this package, picks the first bound row of a given holder class. Article and story
 * screens are launched from the intents the feed starts. The searchPlacesFromStory helper then
 * passes the story's result to the main screen and checks that the bottom bar moves to the
 * churches tab and that its host holds only a ChurchesFragment.
 */
package se.cyvotro.guide.ui.discover

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import se.cyvotro.guide.ui.article.ArticleActivity
import se.cyvotro.guide.ui.shownTexts
import se.cyvotro.guide.ui.churches.ChurchesFragment
import se.cyvotro.guide.ui.recyclerview.item.DiscoverArticleItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverStoryCompactItem
import se.cyvotro.guide.ui.recyclerview.item.DiscoverStoryItem
import se.cyvotro.guide.ui.recyclerview.item.GenericButtonItem
import se.cyvotro.guide.ui.story.StoryActivity
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.main.MainActivity

/** The discover tab's feed; an article and a story opened from it. */
class DiscoverJobTest : StartedApp() {

    /**
     * Each test calls this, so each gets its own activity; the second half of the story test
     * relies on that to start from a clean feed.
     */
    private fun feed(): Pair<MainActivity, RecyclerView> {
        val main = launch(MainActivity::class.java)
        idle(60)
        main.shownTexts()
        return main to main.findViewById(R.id.recyclerView)
    }

    @Test
    fun feedShowsConfiguredSectionsNearbyEventsAndArticles() {
        val (main, _) = feed()
        val texts = main.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Upptäck kyrkor, kapell och verksamheter nära dig.", // configured intro
            "Gudstjänster och musik i närheten", // nearby events, nearest place first
            "Medeltida kyrkor", "Kyrkor med orgel", "Kyrkor och kapell", // configured place sections
            "Musik i Sundsvalls kyrkor", // an article
        )))
        // Takes the texts from the nearby-events heading up to, but not including, the article
        // title; if either text is missing, indexOf gives -1 and subList throws.
        val events = texts.subList(texts.indexOf("Gudstjänster och musik i närheten"), texts.indexOf("Musik i Sundsvalls kyrkor"))
        // Gustav Adolfs kyrka must come after the heading at index 0 and before Skönsmons kyrka.
        // For example, heading at 0, Gustav Adolfs kyrka at 1 and Skönsmons kyrka at 3 passes,
        // while -1 (missing) fails.
        assertTrue(events.toString(), events.indexOf("Gustav Adolfs kyrka") in 1 until events.indexOf("Skönsmons kyrka"))
    }

    @Test
    fun nearbyEventsWidenToTheNextRangeWhenTheFirstFindsNone() {
        // The position is set before feed launches the activity, so the feed's first search runs
        // from it.
        moveTo(62.27, 17.30) // over 10 km from the nearest church, within 50 km of Sundsvall's
        val texts = feed().first.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Gudstjänster och musik i närheten", "Skönsmons kyrka")))
    }

    @Test
    fun articleShowsItsPlacesAndEvents() {
        val (_, feed) = feed()
        // The holder helper throws NoSuchElementException if no article row is among the bound
        // rows.
        feed.holder(DiscoverArticleItem.ViewHolder::class.java).itemView.performClick()
        // Under Robolectric a started intent is only recorded, so the article screen is launched
        // by hand from it.
        val article = launch(ArticleActivity::class.java, nextStarted()!!)
        idle(40)
        val texts = article.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Musik i Sundsvalls kyrkor", "Kyrkor med orgel", "Gustav Adolfs kyrka", "Skönsmons kyrka", "Lunchmusik med orgel")))
    }

    @Test
    fun storyListsItsPlacesAndItsButtonLeadsToTheChurchesTab() {
        val (main, feed) = feed()
        feed.holder(DiscoverStoryItem.ViewHolder::class.java).itemView.performClick()
        searchPlacesFromStory(main, "Kyrkorna i stenstaden", "Gustav Adolfs kyrka", "Sundsvalls församlingshem", "Skönsmons kyrka")

        // A story opened from a compact card leads on the same way.
        val (next, nextFeed) = feed()
        val adapter = nextFeed.adapter!!
        // Finds the first row whose view type equals the compact story layout id; first throws if
        // the feed has none.
        nextFeed.scrollToPosition((0 until adapter.itemCount).first { adapter.getItemViewType(it) == R.layout.rv_item_discover_story_compact })
        idle()
        nextFeed.holder(DiscoverStoryCompactItem.ViewHolder::class.java).touch1.performClick()
        searchPlacesFromStory(next, "Pilgrimsvägen i Uppsala", "Uppsala domkyrka")
    }

    /** Opens the story the main screen started, presses its search button and hands its result back. */
    private fun searchPlacesFromStory(main: MainActivity, vararg shown: String) {
        // The story is started for a result, so its intent comes from the for-result record
        // instead of nextStarted.
        val started = shadowOf(main).nextStartedActivityForResult
        val story = launch(StoryActivity::class.java, started.intent)
        idle(20)
        val texts = story.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(shown.toList() + "Sök platser"))

        story.findViewById<RecyclerView>(R.id.recyclerView).holder(GenericButtonItem.ViewHolder::class.java).button.performClick()
        // Pressing the button must finish the story with RESULT_OK.
        assertTrue(story.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(story).resultCode)
        // Hands the story's result code, with the starting intent and no data, to main's result
        // handling; the checks below test what main does with it.
        shadowOf(main).receiveResult(started.intent, shadowOf(story).resultCode, null)
        idle()
        assertEquals(R.id.nav_churches, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // single throws unless the host holds exactly one fragment.
        assertEquals(ChurchesFragment::class.java, host.childFragmentManager.fragments.single().javaClass)
    }
}

/** The list's first laid-out row held by a holder of the given type. */
internal fun <T : RecyclerView.ViewHolder> RecyclerView.holder(type: Class<T>): T =
    (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it) }.filterIsInstance(type).first()
