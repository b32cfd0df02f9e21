/*
 * Routes each user operation to either a local store or a Firebase-backed remote store, depending
 * on whether Firebase Auth has a current user at the moment of the call. The constructor starts
 * two collectors that copy every user value from both stores into one LiveData, then registers the
 * store that matches the current auth state. Successful sign-in and account creation register the
 * remote store, and sign-out registers the local one. Account creation also passes the previous
 * user to the remote store and then deletes the local user.
 */
package se.cyvotro.guide.impl.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.domain.model.Bookmark
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.ui.model.Eh
import se.cyvotro.guide.util.LogUtils

class UserRepositoryImpl @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
) : UserRepository {

    /**
     * Written only through postValue from the collectors below, so values arrive on the main
     * thread, and rapid posts may merge into the latest one.
     */
    private val _user = MutableLiveData<User?>()
    private val user: LiveData<User?> = _user

    init {
        register()

        // With no Firebase session the local store is registered instead, inside a coroutine, so
        // init can return before that registration finishes.
        if (Firebase.auth.currentUser != null) {
            userRemoteDataSource.register()
        } else {
            GlobalScope.launch { userLocalDataSource.register() }
        }
    }

    // Mirrors both the remote and the local user into the shared LiveData
    private fun register() {
        // Both collectors post into the same LiveData, so whichever store emitted most recently
        // decides what observers see. Nothing here awaits or cancels them, and they are not tied
        // to this repository's lifetime.
        GlobalScope.apply {
            async {
                userRemoteDataSource
                    .user
                    .asFlow()
                    .collect {
                        LogUtils.log("collect user from firebase $it")
                        _user.postValue(it)
                    }
            }
            async {
                userLocalDataSource
                    .user
                    .asFlow()
                    .collect {
                        LogUtils.log("collect user from local $it")
                        _user.postValue(it)
                    }
            }
        }
    }

    override suspend fun sendPasswordResetEmail(email: String): Result<Unit> {
        return userRemoteDataSource.sendPasswordResetEmail(email)
    }

    override suspend fun signInWithEmailPassword(email: String, password: String): Result<Unit> {
        val result = userRemoteDataSource.signInWithEmailPassword(email, password)

        // Registers only on success, so a failed attempt leaves whichever store was active before
        // still in use.
        if (result is Result.Success) {
            userRemoteDataSource.register()
        }
        return result
    }

    override suspend fun signInWithGoogle(idToken: String): Result<Unit> {
        val result = userRemoteDataSource.signInWithGoogle(idToken)

        if (result is Result.Success) {
            userRemoteDataSource.register()
        }
        return result
    }

    override suspend fun signOut(): Result<Unit> {
        userRemoteDataSource.signOut()
        // Switching back to the local store makes later calls route locally. The result is Success
        // no matter what the remote signOut does.
        userLocalDataSource.register()

        return Result.Success(Unit)
    }

    override fun getUser(): LiveData<User?> = user

    override suspend fun getUserAsync(): User? {
        // Routing checks Firebase's auth state on every call rather than the mirrored LiveData,
        // which can lag behind because of postValue.
        return if (isLocalUser()) {
            userLocalDataSource.getUserAsync()
        } else {
            userRemoteDataSource.getUserAsync()
        }
    }

    override suspend fun updateUserProfile(profile: User): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.updateUserProfile(profile)
        } else {
            userRemoteDataSource.updateUserProfile(profile)
        }
    }

    override suspend fun createUserWithEmailAndPassword(
        name: String,
        email: String,
        password: String,
    ): Result<Unit> {
        // Captured before the account is created, so it holds the user from before the switch. It
        // may be null if nothing has been posted yet, and that value is passed to migrate as is.
        val user = user.value
        val result = userRemoteDataSource.createUserWithEmailAndPassword(name, email, password)

        if (result is Result.Success) {
            userRemoteDataSource.register()
            // Runs after register and before deleteLocalUser, so the local user is removed only
            // after its snapshot has been handed to the remote store.
            userRemoteDataSource.migrate(user)
            userLocalDataSource.deleteLocalUser()
        }

        return result
    }

    override suspend fun bookmarkPlaceAsFavorite(placeId: String): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.bookmarkPlaceAsFavorite(placeId)
        } else {
            // The remote store uses one addPlace call for all three place bookmark kinds. The type
            // string tells them apart: "place" for favorite, "hasVisitedPlace" for visited and
            // "wantsToVisitPlace" for wished.
            userRemoteDataSource.addPlace(placeId = placeId, type = "place")
        }
    }

    override suspend fun bookmarkPlaceAsVisited(placeId: String): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.bookmarkPlaceAsVisited(placeId)
        } else {
            userRemoteDataSource.addPlace(placeId = placeId, type = "hasVisitedPlace")
        }
    }

    override suspend fun bookmarkPlaceAsWished(placeId: String): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.bookmarkPlaceAsWished(placeId)
        } else {
            userRemoteDataSource.addPlace(placeId = placeId, type = "wantsToVisitPlace")
        }
    }

    override suspend fun removePlaceBookmark(bookmark: Bookmark.PlaceBookmark): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.removePlaceBookmark(bookmark)
        } else {
            userRemoteDataSource.removePlaceBookmark(bookmark)
        }
    }

    override suspend fun bookmarkEvent(event: CalendarEvent): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.bookmarkEvent(event)
        } else {
            userRemoteDataSource.addEvent(event)
        }
    }

    override suspend fun removeEventBookmark(bookmark: Bookmark.EventBookmark): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.removeEventBookmark(bookmark)
        } else {
            userRemoteDataSource.removeEventBookmark(bookmark)
        }
    }

    override suspend fun bookmarkEh(eh: Eh): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.bookmarkEh(eh)
        } else {
            userRemoteDataSource.addEh(eh)
        }
    }

    override suspend fun removeEhBookmark(bookmark: Bookmark.EhBookmark): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.removeEhBookmark(bookmark)
        } else {
            userRemoteDataSource.removeEhBookmark(bookmark)
        }
    }

    override suspend fun removePassedBookmarkEvents(): Result<Unit> {
        return if (isLocalUser()) {
            userLocalDataSource.removePassedBookmarkEvents()
        } else {
            userRemoteDataSource.removePassedBookmarkEvents()
        }
    }

    /**
     * True whenever Firebase has no signed-in user, including right after signOut.
     */
    private fun isLocalUser(): Boolean {
        return Firebase.auth.currentUser == null
    }
}
