/*
 * Stores one Eh for the signed-in user as a new Firestore document under users/{uid}/data. A
 * missing user or a failed write comes back as Result.Error rather than being thrown.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import java.time.Instant

import kotlinx.coroutines.tasks.await

import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserNotSignedInError
import se.cyvotro.guide.ui.model.Eh

suspend fun addEh(eh: Eh, createdDate: Long?): Result<Unit> {
    val auth = Firebase.auth
    val currentUser = auth.currentUser ?: return Result.Error(UserNotSignedInError())

    val firestore = Firebase.firestore
    // document() with no argument generates a new random id, so each call adds a separate document
    // and never overwrites an existing one.
    val documentReference = firestore.collection("users")
        .document(currentUser.uid)
        .collection("data")
        .document()

    // A null createdDate falls back to the current time in epoch seconds.
    val userEh = UserEh(
        eh.id,
        createdDate ?: Instant.now().epochSecond,
        eh.name,
        eh.type,
        "unit"
    )

    return try {
        documentReference.set(userEh).await()
        Result.Success(Unit)
    } catch (ex: Exception) {
        Result.Error(DataError("DocumentWriteFailed:${documentReference.path}:$ex"))
    }
}
