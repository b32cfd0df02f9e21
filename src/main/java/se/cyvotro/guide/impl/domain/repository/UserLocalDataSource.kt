/*
 * Keeps a single on-device user and its bookmarks in a local database, and republishes that user
 * through LiveData. Registration, profile updates and each bookmark add or remove switch to the IO
 * dispatcher and write through the DAO. They then reload the user with getLocalUserCreateIfNeeded
 * and post it to _localUser, so observers of user see the stored state after the write.
 * getLocalUserCreateIfNeeded is the shared step that inserts the user row the first time it is
 * needed. The Result-returning methods return Success(Unit) once their writes finish, and a DAO
 * exception propagates to the caller instead of becoming a Result.
 */
package se.cyvotro.guide.impl.domain.repository

import androidx.lifecycle.MutableLiveData
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.cyvotro.guide.data.db.LocalUserDatabase
import se.cyvotro.guide.data.db.model.BookmarkEhEntity
import se.cyvotro.guide.data.db.model.BookmarkEventEntity
import se.cyvotro.guide.data.db.model.BookmarkPlaceEntity
import se.cyvotro.guide.data.db.model.BookmarkVisitEntity
import se.cyvotro.guide.data.db.model.BookmarkWishEntity
import se.cyvotro.guide.data.db.model.LocalUser
import se.cyvotro.guide.data.db.model.UserEntity
import se.cyvotro.guide.data.db.toUser
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.Result.Success
import se.cyvotro.guide.domain.model.Bookmark
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.ui.model.Eh
import se.cyvotro.guide.util.toEpochSecondOrNull

class UserLocalDataSource @Inject constructor(
    private val localUserDatabase: LocalUserDatabase
) : UserDataSource {

    companion object {
        /**
         * User id written into newly added bookmark rows and into the user row that
         * getLocalUserCreateIfNeeded inserts.
         */
        const val LOCAL_USER_ID = "local_user_1"
    }

    /**
     * Written only with postValue, because every writer here runs on an IO thread; user exposes
     * this same instance.
     */
    private val _localUser = MutableLiveData<User>()

    /**
     * Ensures the user row exists and publishes it, so user holds a value after this returns.
     */
    suspend fun register() {
        withContext(Dispatchers.IO) {
            val localUser = getLocalUserCreateIfNeeded()
            _localUser.postValue(localUser.toUser())
        }
    }

    override val user: MutableLiveData<User>
        get() = _localUser

    override suspend fun getUserAsync(): User? {
        return null
    }

    /**
     * Runs on the caller's dispatcher and posts nothing to _localUser, so observers keep the last
     * published user after deletion. An absent user still counts as Success.
     */
    suspend fun deleteLocalUser(): Result<Unit> {
        val localUser = localUserDatabase.localUserDao().getLocalUser()
        if (localUser == null) {
            return Success(Unit)
        } else {
            localUserDatabase.localUserDao().deleteUser(localUser.entity)
            return Success(Unit)
        }
    }

    /**
     * Null profile fields are stored as defaults: name becomes an empty string and audioGuideCount
     * becomes 0. The posted user is re-read from the database, not taken from profile.
     */
    suspend fun updateUserProfile(profile: User): Result<Unit> {
        return withContext(Dispatchers.IO) {
            localUserDatabase.localUserDao().updateLocalUser(
                UserEntity(
                    profile.id,
                    profile.name ?: "",
                    profile.avatarId,
                    profile.audioGuideCount ?: 0
                )
            )
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    /**
     * The three place-bookmark methods differ only in entity type, which decides whether the place
     * is stored as favorite, visited or wished. createdDate is the current time in epoch seconds.
     */
    suspend fun bookmarkPlaceAsFavorite(placeId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            localUserDatabase.localUserDao().insertPlaceBookmark(
                BookmarkPlaceEntity(
                    LOCAL_USER_ID,
                    Instant.now().epochSecond,
                    placeId
                )
            )
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    suspend fun bookmarkPlaceAsVisited(placeId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            localUserDatabase.localUserDao().insertPlaceBookmark(
                BookmarkVisitEntity(
                    LOCAL_USER_ID,
                    Instant.now().epochSecond,
                    placeId
                )
            )
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    suspend fun bookmarkPlaceAsWished(placeId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            localUserDatabase.localUserDao().insertPlaceBookmark(
                BookmarkWishEntity(
                    LOCAL_USER_ID,
                    Instant.now().epochSecond,
                    placeId
                )
            )
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    /**
     * The bucket is looked up on the current user through getBucket before deleting. A null
     * bucket, or a name other than places, visits or wishes, deletes nothing. The user is still
     * reposted and Success returned.
     */
    suspend fun removePlaceBookmark(bookmark: Bookmark.PlaceBookmark): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val localUser = getLocalUserCreateIfNeeded()
            val placeEntityBucket = localUser.toUser().getBucket(bookmark.id)

            placeEntityBucket?.let { bucket ->
                when (bucket) {
                    "places" -> {
                        localUserDatabase.localUserDao()
                            .deletePlaceBookmark(BookmarkPlaceEntity(bookmark.id))
                    }
                    "visits" -> {
                        localUserDatabase.localUserDao()
                            .deletePlaceBookmark(BookmarkVisitEntity(bookmark.id))
                    }
                    "wishes" -> {
                        localUserDatabase.localUserDao()
                            .deletePlaceBookmark(BookmarkWishEntity(bookmark.id))
                    }
                }
            }
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    /**
     * When toEpochSecondOrNull yields null for stopTime, endDate is stored as 0.
     */
    suspend fun bookmarkEvent(event: CalendarEvent): Result<Unit> {
        return withContext(Dispatchers.IO) {
            localUserDatabase.localUserDao().insertEventBookmark(
                BookmarkEventEntity(
                    userEntityIdFk = LOCAL_USER_ID,
                    createdDate = Instant.now().epochSecond,
                    endDate = event.stopTime.toEpochSecondOrNull() ?: 0,
                    eventId = event.id
                )
            )
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    suspend fun removeEventBookmark(bookmark: Bookmark.EventBookmark): Result<Unit> {
        return withContext(Dispatchers.IO) {
            localUserDatabase.localUserDao().deleteEventBookmark(
                eventBookmark = BookmarkEventEntity(bookmark.id)
            )
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    /**
     * Copies the id, name and type of eh into the row together with the creation time.
     */
    suspend fun bookmarkEh(eh: Eh): Result<Unit> {
        return withContext(Dispatchers.IO) {
            localUserDatabase.localUserDao().insertEhBookmark(
                BookmarkEhEntity(
                    LOCAL_USER_ID,
                    Instant.now().epochSecond,
                    eh.id,
                    eh.name,
                    eh.type
                )
            )
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    suspend fun removeEhBookmark(bookmark: Bookmark.EhBookmark): Result<Unit> {
        return withContext(Dispatchers.IO) {
            localUserDatabase.localUserDao().deleteEhBookmark(
                ehBookmark = BookmarkEhEntity(bookmark.id)
            )
            _localUser.postValue(getLocalUserCreateIfNeeded().toUser())
            Success(Unit)
        }
    }

    suspend fun removePassedBookmarkEvents(): Result<Unit> {
        return Success(Unit)
    }

    /**
     * Not suspending and does no dispatcher switch of its own; every caller in this class wraps it
     * in withContext(Dispatchers.IO). On first use it inserts a row with an empty name and both
     * numbers set to 0, then re-reads it. It throws IllegalStateException if the row still cannot
     * be read.
     */
    fun getLocalUserCreateIfNeeded(): LocalUser {
        val localUserDao = localUserDatabase.localUserDao()
        var localUser = localUserDao.getLocalUser()
        if (localUser == null) {
            localUserDao.insertLocalUser(
                UserEntity(
                    LOCAL_USER_ID,
                    "",
                    0,
                    0
                )
            )
            localUser = localUserDao.getLocalUser()
        }
        return localUser
            ?: throw IllegalStateException("could not get/create local user")
    }

}
