/*
 * Declares the user data layer: reading the current user once or as observable LiveData, account
 * creation, sign-in and sign-out, profile updates, password reset, and adding or removing
 * bookmarks, with every suspending operation except getUserAsync reporting its outcome through
 * Result<Unit>.
 */
package se.cyvotro.guide.domain

import androidx.lifecycle.LiveData

import se.cyvotro.guide.domain.model.Bookmark
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.ui.model.Eh

interface UserRepository {
    /**
     * getUserAsync gives a one-off nullable snapshot, while getUser exposes the same nullable User
     * as LiveData for observers that need updates.
     */
    suspend fun getUserAsync(): User?
    fun getUser(): LiveData<User?>
    suspend fun createUserWithEmailAndPassword(
        name: String,
        email: String,
        password: String
    ): Result<Unit>

    suspend fun signInWithEmailPassword(email: String, password: String): Result<Unit>

    suspend fun signInWithGoogle(idToken: String): Result<Unit>

    /**
     * Place bookmarks are added by id in three kinds, but removed by passing the
     * Bookmark.PlaceBookmark itself.
     */
    suspend fun bookmarkPlaceAsVisited(placeId: String): Result<Unit>

    suspend fun bookmarkPlaceAsWished(placeId: String): Result<Unit>

    suspend fun bookmarkPlaceAsFavorite(placeId: String): Result<Unit>

    suspend fun removePlaceBookmark(bookmark: Bookmark.PlaceBookmark): Result<Unit>

    suspend fun bookmarkEh(eh: Eh): Result<Unit>

    suspend fun updateUserProfile(profile: User): Result<Unit>

    suspend fun removeEhBookmark(bookmark: Bookmark.EhBookmark): Result<Unit>

    suspend fun bookmarkEvent(event: CalendarEvent): Result<Unit>

    suspend fun removeEventBookmark(bookmark: Bookmark.EventBookmark): Result<Unit>

    suspend fun removePassedBookmarkEvents(): Result<Unit>

    suspend fun signOut(): Result<Unit>

    suspend fun sendPasswordResetEmail(email: String): Result<Unit>
}
