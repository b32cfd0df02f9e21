/*
 * Deletes the Firestore document behind an EH bookmark, but only while a user is signed in, and
 * returns the outcome as a Result.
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

internal suspend fun removeEhBookmarkRequest(
	bookmark: Bookmark.EhBookmark,
): Result<Unit> {
	if (Firebase.auth.currentUser == null) return Result.Error(UserNotSignedInError())
	// bookmark.id is taken as a full document path, so it must have an even number of
	// slash-separated segments, such as a collection followed by a document id.
	val reference = Firebase.firestore
		.document(bookmark.id)

	return try {
		reference.delete().await()
		Result.Success(Unit)
	} catch (throwable: Exception) {
		Result.Error(
			DataError("DocumentWriteFailed:${reference.path}:$throwable"),
		)
	}
}
