/*
 * Signs in with email and password. It reuses the current session when that session already has
 * the same email, and otherwise signs out before the new attempt.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import se.cyvotro.guide.domain.FirebaseAuthError
import se.cyvotro.guide.domain.FirebaseError
import se.cyvotro.guide.domain.Result

internal suspend fun UserRemoteDataSource.signInWithEmailPassword(
    email: String,
    password: String
): Result<Unit> {
    val auth = Firebase.auth
    if (auth.currentUser != null) {
        // Already signed in as this user; otherwise switch accounts
        if (email == auth.currentUser?.email) {
            return Result.Success(Unit)
        }
        // Because of this sign-out, a failed attempt leaves no user signed in.
        auth.signOut()
    }
    val task = auth.signInWithEmailAndPassword(email, password)
    // Failures are read from the task itself below
    runCatching { task.await() }
    // A successful task whose result has no user falls through to the error branch. There the
    // exception is null, so a generic FirebaseError is returned.
    if (task.isSuccessful && task.result.user != null) {
        return Result.Success(Unit)
    }
    val exception = task.exception
    return if (exception is FirebaseAuthException) {
        Result.Error(FirebaseAuthError(exception.errorCode, exception.message ?: ""))
    } else {
        Result.Error(FirebaseError())
    }
}
