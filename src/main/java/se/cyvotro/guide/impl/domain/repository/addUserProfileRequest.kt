/*
 * Writes the given UserProfile to the signed-in user's fixed profile document at
 * users/<uid>/data/profile and reports the outcome as a Result. If no user is signed in, it
 * returns UserNotSignedInError before touching Firestore.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserNotSignedInError

internal suspend fun addUserProfileRequest(
	userProfile: UserProfile,
): Result<Unit> {
	val currentUser = Firebase.auth.currentUser ?: return Result.Error(UserNotSignedInError())
	val reference = Firebase.firestore
		.collection("users")
		.document(currentUser.uid)
		.collection("data")
		.document("profile")
	val task = reference.set(userProfile)

	// Failures are read from the task itself below
	runCatching { task.await() }.onFailure { if (it is CancellationException) throw it }
	// The outcome is read from the finished task. A failed write becomes a DataError holding the
	// document path and the task's exception, with an empty suffix when there is no exception.
	return if (task.isSuccessful) {
		Result.Success(Unit)
	} else {
		Result.Error(
			DataError("DocumentWriteFailed:${reference.path}:${task.exception ?: ""}"),
		)
	}
}
