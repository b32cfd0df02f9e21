/*
 * Merges an older User's avatarId and audioGuideCount into the signed-in user's profile document
 * at users/<uid>/data/profile, tagged "profile". Because of SetOptions.merge(), only these fields
 * are written, fields already stored under other names stay unchanged, and the document is created
 * if it is missing.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserNotSignedInError
import se.cyvotro.guide.domain.model.User

internal suspend fun migrateUserProfileRequest(
	profile: User,
): Result<Unit> {
	val currentUser = Firebase.auth.currentUser ?: return Result.Error(UserNotSignedInError())
	val reference = Firebase.firestore
		.collection("users")
		.document(currentUser.uid)
		.collection("data")
		.document("profile")
	val task = reference.set(
		MigrateUserProfile(
			avatarId = profile.avatarId,
			audioGuideCount = profile.audioGuideCount,
			"profile",
		),
		SetOptions.merge(),
	)

	// Failures are read from the task itself below
	runCatching { task.await() }.onFailure { if (it is CancellationException) throw it }
	// Cancellation is rethrown above. Any other failure leaves the task unsuccessful and is
	// reported as a DataError with the path and the exception, or an empty suffix.
	return if (task.isSuccessful) {
		Result.Success(Unit)
	} else {
		Result.Error(
			DataError("DocumentWriteFailed:${reference.path}:${task.exception ?: ""}"),
		)
	}
}
