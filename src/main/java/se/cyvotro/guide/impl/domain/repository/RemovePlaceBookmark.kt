/*
 * Removes a place from a saved-places document. It reads the document, filters its items in
 * memory, and writes the object back with a merge. The read and the write are separate calls.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserNotSignedInError
import se.cyvotro.guide.domain.model.Bookmark

internal suspend fun UserRemoteDataSource.removePlaceBookmark(
    bookmark: Bookmark.PlaceBookmark
): Result<Unit> {
    if (Firebase.auth.currentUser == null) {
        return Result.Error(UserNotSignedInError())
    }
    val documentReference = Firebase.firestore.document(bookmark.id)
    val task = documentReference.get()
    // Failures are read from the task itself below
    runCatching { task.await() }
    // A failed read is detected from the task's own status, whether or not the await threw.
    if (!task.isSuccessful) {
        return Result.Error(DataError("DocumentGetFailed:${task.exception}"))
    }
    val document = task.result
    // A missing document is reported as an error, not as success.
    if (!document.exists()) {
        return Result.Error(DataError("DocumentExistsFailed"))
    }
    val userPlaces = document.toObject(UserPlaces::class.java)!!
    // Every item with a matching place id is dropped, so duplicates are all removed. When nothing
    // matches, the unchanged list is still written back.
    userPlaces.items.removeAll { it.placeId == bookmark.placeId }
    // The count is kept equal to the list size. For example, three items with one match stores 2.
    userPlaces.itemCount = userPlaces.items.size
    return try {
        // A merge writes the object's mapped fields onto the existing document and keeps any
        // fields the object does not map.
        documentReference
            .set(
                userPlaces,
                SetOptions.merge()
            )
            .await()
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(DataError("DocumentWriteFailed:${documentReference.path}:${e}"))
    }
}
