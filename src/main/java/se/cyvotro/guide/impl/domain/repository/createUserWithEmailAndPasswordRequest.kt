/*
 * Creates a Firebase Auth account from the email and password, then stores a starting profile
 * through the given UserRemoteDataSource. On success it returns the Result of that profile write.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import se.cyvotro.guide.domain.FirebaseAuthError
import se.cyvotro.guide.domain.FirebaseError
import se.cyvotro.guide.domain.Result

internal suspend fun createUserWithEmailAndPasswordRequest(
	userRemoteDataSource: UserRemoteDataSource,
	email: String,
	password: String,
	displayName: String,
): Result<Unit> {
	val task = Firebase.auth
		.createUserWithEmailAndPassword(email, password)
	// Failures are read from the task itself below
	runCatching { task.await() }

	if (task.isSuccessful) {
		// The other arguments are fixed starting values: 0, 0 and the type tag "profile".
		val userProfile = UserProfile(displayName, 0, 0, "profile")
		return userRemoteDataSource.addUserProfile(userProfile)
	} else {
		val exception = task.exception
		// Auth failures keep Firebase's error code and message, with an empty message when it is
		// null. Any other failure, or a missing exception, becomes a generic FirebaseError.
		return if (exception is FirebaseAuthException) {
			Result.Error(FirebaseAuthError(exception.errorCode, exception.message ?: ""))
		} else {
			Result.Error(FirebaseError())
		}
	}
}
