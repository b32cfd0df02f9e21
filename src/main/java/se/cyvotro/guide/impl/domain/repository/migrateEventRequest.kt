/*
 * Copies an event bookmark into a new document under the signed-in user's users/<uid>/data
 * collection, tagged "event". The document id is generated on each call, so migrating the same
 * event twice stores two separate documents.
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

internal suspend fun migrateEventRequest(
	event: Bookmark.EventBookmark,
): Result<Unit> {
	val currentUser = Firebase.auth.currentUser ?: return Result.Error(UserNotSignedInError())
	val reference = Firebase.firestore
		.collection("users")
		.document(currentUser.uid)
		.collection("data")
		.document()
	val userEvent = UserEvent(
		eventId = event.eventId,
		createdDate = event.createdDate,
		endDate = event.endDate,
		"event",
	)

	// Any Exception thrown while the write is awaited is returned as a DataError with the document
	// path and the exception text.
	return try {
		reference.set(userEvent).await()
		Result.Success(Unit)
	} catch (throwable: Exception) {
		Result.Error(
			DataError("DocumentWriteFailed:${reference.path}:$throwable"),
		)
	}
}
