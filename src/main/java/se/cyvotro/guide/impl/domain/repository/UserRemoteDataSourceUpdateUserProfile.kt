/*
 * Writes the given User to the Firestore document users/{uid}/data/profile of the signed-in user
 * and reports the outcome as a Result. With nobody signed in, it returns UserNotSignedInError and
 * writes nothing.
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

suspend fun UserRemoteDataSource.updateUserProfile(profile: User): Result<Unit> {

    val user = Firebase.auth.currentUser
        ?: return Result.Error(UserNotSignedInError())

    val profileReference = Firebase.firestore
        .collection("users").document(user.uid)
        .collection("data").document("profile")

    val profileObject = UserProfile(
        profile.name,
        profile.avatarId,
        profile.audioGuideCount,
        "profile",
        profile.badges
    )

    // SetOptions.merge() keeps any stored fields that this UserProfile does not set.
    val task = profileReference
        .set(profileObject, SetOptions.merge())

    // Cancellation is rethrown so the coroutine still stops. Any other failure is swallowed, and
    // the task's own success flag decides the Result.
    try {
        task.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // The outcome is read from the task below
    }

    return if (task.isSuccessful) Result.Success(Unit)
    else Result.Error(DataError("DocumentWriteFailed:${profileReference.path}:${task.exception ?: ""}"))
}
