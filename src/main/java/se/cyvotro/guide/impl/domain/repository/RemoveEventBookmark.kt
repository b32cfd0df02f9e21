/*
 * Deletes an event bookmark's Firestore document for the signed-in user and reports the outcome as
 * a Result instead of throwing.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserNotSignedInError
import se.cyvotro.guide.domain.model.Bookmark

internal suspend fun UserRemoteDataSource.removeEventBookmark(
    bookmark: Bookmark.EventBookmark
): Result<Unit> {
    // Without a signed-in user, nothing is touched and a not-signed-in error is returned.
    if (Firebase.auth.currentUser == null) {
        return Result.Error(UserNotSignedInError())
    }
    // The bookmark id is used as the full document path.
    val reference = Firebase.firestore.document(bookmark.id)
    return try {
        reference.delete().await()
        Result.Success(Unit)
    } catch (e: Exception) {
        // Any exception from the delete becomes a DataError carrying the document path and the
        // exception text.
        Result.Error(DataError("DocumentWriteFailed:${reference.path}:${e}"))
    }
}
