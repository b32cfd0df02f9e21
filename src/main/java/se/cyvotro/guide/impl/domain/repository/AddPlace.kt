/*
 * Adds a place id to the signed-in user's places of one type, packing several places into a shared
 * Firestore document per type. A query looks for one document of that type whose itemCount is
 * below UserRemoteDataSource.ITEM_COUNT_MAX_SIZE. If one is found, the place is appended and the
 * document is merged back; otherwise a new document is created that holds only this place. Query
 * and write failures come back as DataError.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import java.time.Instant

import kotlinx.coroutines.tasks.await

import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserNotSignedInError

suspend fun addPlace(type: String, placeId: String, createdDate: Long?): Result<Unit> {
    val auth = Firebase.auth
    val currentUser = auth.currentUser ?: return Result.Error(UserNotSignedInError())

    val firestore = Firebase.firestore

    // Look for a document of this type that still has room for more places
    val query = firestore.collection("users")
        .document(currentUser.uid)
        .collection("data")
        .whereEqualTo("type", type)
        .whereLessThan("itemCount", UserRemoteDataSource.ITEM_COUNT_MAX_SIZE)
        .limit(1)

    val task = query.get()
    // A failed query is reported through the task state below
    runCatching { task.await() }
    if (!task.isSuccessful) {
        return Result.Error(DataError("QueryFailed:${task.exception}"))
    }

    // Because of limit(1), a non-empty result holds exactly one document, so single() below cannot
    // fail on it.
    val queryResult = task.result!!
    if (!queryResult.isEmpty) {
        val document = queryResult.documents.single()
        val userPlaces = document.toObject(UserPlaces::class.java)!!
        userPlaces.items.add(
            UserPlace(
                placeId,
                createdDate ?: Instant.now().epochSecond
            )
        )
        // itemCount is recomputed from the list so that the next query's below-maximum filter sees
        // the new size. For example, 4 stored places plus this one gives 5.
        userPlaces.itemCount = userPlaces.items.size

        return try {
            // merge() keeps any fields of the stored document that the UserPlaces object does not
            // write.
            document.reference.set(userPlaces, SetOptions.merge()).await()
            Result.Success(Unit)
        } catch (ex: Exception) {
            Result.Error(DataError("DocumentWriteFailed:${document.reference.path}:$ex"))
        }

    } else {
        val documentReference = firestore.collection("users")
            .document(currentUser.uid)
            .collection("data")
            .document()

        val userPlaces = UserPlaces(type = type)
        userPlaces.items.add(
            UserPlace(
                placeId,
                createdDate ?: Instant.now().epochSecond
            )
        )
        // A new document starts with itemCount 1, so later calls of the same type find and fill it
        // until the maximum is reached.
        userPlaces.itemCount = userPlaces.items.size

        return try {
            documentReference.set(userPlaces).await()
            Result.Success(Unit)
        } catch (ex: Exception) {
            Result.Error(DataError("DocumentWriteFailed:${documentReference.path}:$ex"))
        }
    }
}
