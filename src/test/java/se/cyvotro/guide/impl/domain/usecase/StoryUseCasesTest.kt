/*
 * Checks the story use cases against the Firestore articles collection. They use the stories
 * already stored there, plus two documents the first test writes and deletes again. The list use
 * case returns a pair: promoted stories first, ordinary ones second. A story appears only while it
 * is inside its publish window.
 */
package se.cyvotro.guide.impl.domain.usecase

import android.app.Application
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryUseCasesTest {
    /**
     * One data source shared by both tests; it takes no arguments.
     */
    private val dataSource = StoryRemoteDataSource()

    @Test
    fun storiesInTheirWindowSplitIntoPromotedAndOrdinary() = runBlocking {
        val today = LocalDate.now()
        // Promoted with priority 99 but unpublished as of today, so it must appear in neither
        // list.
        val ended = Firebase.firestore.collection("articles").document("test-ended")
        ended.set(mapOf("title" to "Slut", "hidden" to false, "promoted" to true, "priority" to 99,
            "publishAt" to today.minusDays(9).toString(), "unpublishAt" to today.toString()))
        val published = Firebase.firestore.collection("articles").document("test-published")
        // Published from today on, so it counts as inside its window and lands among the ordinary
        // stories.
        published.set(mapOf("title" to "Ny", "hidden" to false, "promoted" to false, "priority" to 0,
            "publishAt" to today.toString(), "unpublishAt" to today.plusDays(9).toString()))
        try {
            val result = GetStoriesUseCaseImpl(dataSource)() as Result.Success
            // Only the stored promoted story remains; the ended one is dropped despite its
            // priority.
            assertEquals(listOf("berattelse-sundsvall-stenstaden"), result.data.first.map { it.id })
            assertEquals(listOf("berattelse-uppsala-pilgrim", "test-published"), result.data.second.map { it.id })
            assertEquals("7a1e0001-0000-4000-8000-000000000007", result.data.second[0].places[0].placeId)
        } finally {
            // Deleted in finally so the documents do not stay in the collection when an assertion
            // fails.
            ended.delete()
            published.delete()
        }
    }

    @Test
    fun oneStoryByIdOrAnErrorForAMissingOne() = runBlocking {
        val story = GetStoryUseCaseImpl(dataSource)("berattelse-uppsala-pilgrim") as Result.Success
        assertEquals("Pilgrimsvägen i Uppsala", story.data.title)
        // An id with no document gives Result.Error, not an empty story.
        assertTrue(GetStoryUseCaseImpl(dataSource)("finns-inte") is Result.Error)
    }
}
