/*
 * Checks the local user DAO against the singleton user database that the app itself opens. It
 * first clears every table, then inserts a user and one bookmark of each of the five kinds, and
 * then updates the user. It reads everything back through getLocalUser, which returns the user
 * entity together with one list per bookmark kind. Finally it deletes one visit and one event by
 * id alone and reads again. Every DAO call goes through io, and each read follows a finished write
 * block.
 */
package se.cyvotro.guide.data.db

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.cyvotro.guide.data.db.model.BookmarkEhEntity
import se.cyvotro.guide.data.db.model.BookmarkEventEntity
import se.cyvotro.guide.data.db.model.BookmarkPlaceEntity
import se.cyvotro.guide.data.db.model.BookmarkVisitEntity
import se.cyvotro.guide.data.db.model.BookmarkWishEntity
import se.cyvotro.guide.data.db.model.DatabaseConfig
import se.cyvotro.guide.data.db.model.UserEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalUserDaoTest {

    // Room refuses the main thread, which is the test thread under Robolectric.
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun bookmarksAreSavedReadAndRemovedPerKind() {
        // Opens the database through the same getInstance path the app uses rather than an
        // in-memory builder, so it is the same user database file that the app reads.
        val db = LocalUserDatabase.getInstance(RuntimeEnvironment.getApplication(), DatabaseConfig("userv1.db", false))
        val dao = db.localUserDao()
        val userId = "local_user_1"
        val church = "7a1e0001-0000-4000-8000-000000000001"
        io {
            // The instance outlives a test; start from empty tables.
            db.clearAllTables()
            assertNull(dao.getLocalUser())
            // The user starts with an empty name and zero counts; the update on the last line of
            // this block replaces those values, and the first assertion below shows the update
            // matched on the user id.
            dao.insertLocalUser(UserEntity(userId, "", 0, 0))
            // Place, visit and wish bookmarks all go through insertPlaceBookmark. The same church
            // id is stored as both a place and a visit, so the later assertions show that each
            // kind is kept in its own list.
            dao.insertPlaceBookmark(BookmarkPlaceEntity(userId, 1L, church))
            dao.insertPlaceBookmark(BookmarkVisitEntity(userId, 2L, church))
            dao.insertPlaceBookmark(BookmarkWishEntity(userId, 3L, "7a1e0001-0000-4000-8000-000000000007"))
            dao.insertEventBookmark(BookmarkEventEntity(userId, 4L, 5L, "event-1"))
            dao.insertEhBookmark(BookmarkEhEntity(userId, 6L, "2011", "Sundsvalls församling", "Församling"))
            dao.updateLocalUser(UserEntity(userId, "Anna", 3, 1))
        }
        // The result is nullable, and before any insert it was null, so a missing user fails here
        // with a NullPointerException.
        val user = io { dao.getLocalUser() }!!
        assertEquals(UserEntity(userId, "Anna", 3, 1), user.entity)
        assertEquals(listOf(church), user.places.map { it.placeId })
        assertEquals(listOf(church), user.visits.map { it.placeId })
        assertEquals(listOf("7a1e0001-0000-4000-8000-000000000007"), user.wishes.map { it.placeId })
        // single() also asserts that exactly one event bookmark was stored; zero or two would
        // throw.
        assertEquals(5L, user.events.single().endDate)
        assertEquals("2011", user.ehs.single().ehId)

        // Removal goes by id alone, as the app passes an entity that holds only the id.
        io {
            // The visit and event are removed using fresh entities built from the stored ids, with
            // no user or place fields.
            dao.deletePlaceBookmark(BookmarkVisitEntity(user.visits.single().id))
            dao.deleteEventBookmark(BookmarkEventEntity(user.events.single().id))
        }
        val after = io { dao.getLocalUser() }!!
        assertEquals(0, after.visits.size)
        assertEquals(0, after.events.size)
        // The place bookmark of the same church that lost its visit is still there, so deleting
        // one kind leaves the other kinds' rows alone.
        assertEquals(1, after.places.size)
        assertEquals(1, after.ehs.size)
    }
}
