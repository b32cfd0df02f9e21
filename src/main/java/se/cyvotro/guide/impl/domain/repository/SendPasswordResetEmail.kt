/*
 * Asks Firebase Auth to send a password reset email and converts the outcome into a Result,
 * keeping the auth error code when there is one.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import se.cyvotro.guide.domain.FirebaseAuthError
import se.cyvotro.guide.domain.FirebaseError
import se.cyvotro.guide.domain.Result

internal suspend fun UserRemoteDataSource.sendPasswordResetEmail(
    email: String
): Result<Unit> {
    val task = Firebase.auth.sendPasswordResetEmail(email)
    // Failures are read from the task itself below
    runCatching { task.await() }
    if (task.isSuccessful) {
        return Result.Success(Unit)
    }
    val exception = task.exception
    // Only auth exceptions carry an error code. Any other failure, or a missing exception, falls
    // back to a generic FirebaseError, and a null message becomes an empty string.
    return if (exception is FirebaseAuthException) {
        Result.Error(FirebaseAuthError(exception.errorCode, exception.message ?: ""))
    } else {
        Result.Error(FirebaseError())
    }
}
