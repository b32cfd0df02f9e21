/*
 * Drives the bookmark and account use cases through one UserRepositoryImpl that joins an in-memory
 * Room user database with the Firebase-backed remote source. With nobody signed in, bookmarks land
 * on the local user. After an account is created, they are written to the remote user and read
 * back from it. Each test runs its suspend calls on the IO dispatcher. Teardown signs out and
 * drains the main looper before closing the database.
 */
package se.cyvotro.guide.impl.domain.usecase

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.cyvotro.guide.analytics.MatomoAnalytics
import se.cyvotro.guide.data.db.LocalUserDatabase
import se.cyvotro.guide.data.db.toUser
import se.cyvotro.guide.domain.FirebaseAuthError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.impl.domain.repository.UserLocalDataSource
import se.cyvotro.guide.impl.domain.repository.UserRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.UserRepositoryImpl

/** Bookmarks and accounts through the user repository: the local user, and the Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserUseCasesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * In-memory, so each test instance starts with an empty local user.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, LocalUserDatabase::class.java).build()
    private val local = UserLocalDataSource(db)
    private val remote = UserRemoteDataSource(context)
    private val repository = UserRepositoryImpl(local, remote)
    private val analytics = MatomoAnalytics(context)
    private val place = "7a1e0001-0000-4000-8000-000000000007"

    @After
    fun close() {
        Firebase.auth.signOut()
        // Runs any main-looper work queued by the sign-out before the database is closed.
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }

    /**
     * Runs the test body on the IO dispatcher, keeping the Room queries off the main test thread.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun localBookmarksAreAddedAndRemovedByTheirOwnId() = io {
        // Positional arguments begin with id, title, start and end; the end time drives the
        // bookmark's end date checked below.
        val event = CalendarEvent("e1", "Högmässa", "2025-06-15T11:00:00+02:00", "2025-06-15T12:00:00+02:00", "",
            false, null, "", false, true, listOf(101), "", "", "", emptyList(), emptyList(), "", "", "")
        BookmarkPlaceAsFavoriteUseCaseImpl(repository, analytics)(place)
        BookmarkEventUseCaseImpl(repository, analytics)(event)
        var user = local.getLocalUserCreateIfNeeded().toUser()
        assertTrue(user.isLocal && user.hasFavoredPlace(place))
        // The end 2025-06-15T12:00+02:00 is 10:00 UTC, which is 1749981600 epoch seconds.
        assertEquals(1749981600L, user.getFavoredEventBookmark("e1")!!.endDate)

        RemoveEventBookmarkUseCaseImpl(repository)(user.getFavoredEventBookmark("e1")!!)
        user = local.getLocalUserCreateIfNeeded().toUser()
        assertEquals(emptyList<String>(), user.bookmarks.eventIds)
        // Removing the event bookmark leaves the favourite place untouched.
        assertTrue(user.hasFavoredPlace(place))
    }

    @Test
    fun accountsSignInWithTheirPasswordAndKeepTheirBookmarksRemotely() = io {
        // nanoTime gives a new address per run, so creation does not collide with an account left
        // by an earlier run.
        val email = "anna.${System.nanoTime()}@example.se"
        assertTrue(CreateUserWithEmailAndPasswordUseCaseImpl(repository)("Anna", email, "hemligt") is Result.Success)
        // The create call left the user signed in, so this visit goes to the remote user.
        assertTrue(BookmarkPlaceAsVisitedUseCaseImpl(repository)(place) is Result.Success)
        var user = remote.getUserAsync()!!
        assertEquals("Anna" to listOf(place), user.name to user.bookmarks.visitsPlaceIds)

        assertTrue(RemovePlaceBookmarkUseCaseImpl(repository)(user.getVisitedBookmark(place)!!) is Result.Success)
        user = remote.getUserAsync()!!
        assertEquals(emptyList<String>(), user.bookmarks.visitsPlaceIds)

        assertTrue(SignOutUseCaseImpl(repository)() is Result.Success)
        // A wrong password fails with a FirebaseAuthError whose display code is the Swedish
        // message.
        val wrong = SignInWithEmailPasswordUseCaseImpl(repository)(email, "fel") as Result.Error
        assertEquals("Fel lösenord", (wrong.exception as FirebaseAuthError).displayErrorCode)
        // A reset request for an address with no account fails.
        assertTrue(SendPasswordResetEmailUseCaseImpl(repository)("ingen@example.se") is Result.Error)
        assertTrue(SignInWithEmailPasswordUseCaseImpl(repository)(email, "hemligt") is Result.Success)
        assertEquals("Anna", remote.getUserAsync()!!.name)
    }
}
