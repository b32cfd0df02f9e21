/*
 * Stores one calendar event for the signed-in user as a new Firestore document under
 * users/{uid}/data. It checks the signed-in user and reports errors the same way addEh does.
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
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.util.toEpochSecondOrNull

suspend fun addEvent(event: CalendarEvent): Result<Unit> {
    val auth = Firebase.auth
    val currentUser = auth.currentUser ?: return Result.Error(UserNotSignedInError())

    val firestore = Firebase.firestore
    val documentReference = firestore.collection("users")
        .document(currentUser.uid)
        .collection("data")
        .document()

    // The created time is always the moment of the call. A stop time that toEpochSecondOrNull maps
    // to null is stored as 0.
    val userEvent = UserEvent(
        event.id,
        Instant.now().epochSecond,
        event.stopTime.toEpochSecondOrNull() ?: 0L,
        "event"
    )

    return try {
        documentReference.set(userEvent).await()
        Result.Success(Unit)
    } catch (ex: Exception) {
        // The message holds both the document path and the exception text, so the caller can tell
        // which write failed and why.
        Result.Error(DataError("DocumentWriteFailed:${documentReference.path}:$ex"))
    }
}
