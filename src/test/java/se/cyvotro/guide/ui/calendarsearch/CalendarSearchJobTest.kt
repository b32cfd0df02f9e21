/*
 * Types a query into the search screen, submits it through the editor's search action, checks that
 * the results show the term, then scrolls far past the end and expects more items than the first
 * page held.
 */
package se.cyvotro.guide.ui.calendarsearch

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.ui.shownTexts

/** A text search finds events and pages on at the list's end. */
class CalendarSearchJobTest : StartedApp() {
    @Test
    fun textSearchFindsEventsAndPagesOn() {
        val search = launch(CalendarSearchActivity::class.java, CalendarSearchActivity.makeIntent(app))
        val field = search.findViewById<EditText>(R.id.textInputEditText)
        field.setText("Högmässa")
        // The query is submitted through the search editor action, as a keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(40)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        val firstPage = list.adapter!!.itemCount
        assertTrue(search.shownTexts(2220).contains("Högmässa"))

        // A scroll of a million pixels reaches the list's end whatever the row heights, which is
        // where the next page is asked for.
        list.scrollBy(0, 1_000_000)
        idle(40)
        assertTrue(list.adapter!!.itemCount > firstPage)
    }
}
