/*
 * Loads stories from the Firestore collection named by STORIES, either every document or one by
 * document ID, and returns the outcome as a Result. Each document is converted to Story, and its
 * id is overwritten with the document ID, replacing any stored id field. Query failures,
 * conversion failures and absent data all become Result.Error carrying a DataError.
 */
package se.cyvotro.guide.impl.domain.repository.story

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.util.LogUtils

/**
 * Fetches stories from the backend.
 */
class StoryRemoteDataSource @Inject constructor() {

    suspend fun getStories(): Result<List<Story>> {
        val firestore = Firebase.firestore
        val snapshot = try {
            firestore.collection(STORIES)
                .get()
                .await()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the calling coroutine ends as cancelled instead of
            // receiving an Error.
            if (throwable is CancellationException) throw throwable
            return Result.Error(DataError(reason = throwable.toString()))
        }

        return try {
            snapshot?.documents
                ?.map {
                    // If toObject returns null, the !! throws and the outer catch turns that into
                    // an Error, so one document that cannot be converted fails the whole list.
                    val story = it.toObject(Story::class.java)!!
                    story.id = it.id
                    story
                }
                ?.let { stories ->
                    Result.Success(
                        data = stories
                    )
                }
                ?: run {
                    LogUtils.log("StoryRemoteDataSource snapshot = null")
                    Result.Error(DataError())
                }
        } catch (throwable: Throwable) {
            Result.Error(DataError(throwable.toString()))
        }
    }

    suspend fun getStory(id: String): Result<Story> {
        val firestore = Firebase.firestore
        val snapshot = try {
            firestore.collection(STORIES)
                .document(id)
                .get()
                .await()
        } catch (throwable: Throwable) {
            return Result.Error(DataError(reason = throwable.toString()))
        }

        return try {
            snapshot?.let { documentSnapshot ->
                if (documentSnapshot.exists()) {
                    val story = documentSnapshot.toObject(Story::class.java)!!
                    story.id = documentSnapshot.id
                    Result.Success(
                        data = story
                    )
                } else {
                    // A document that does not exist is reported as an Error with a default
                    // DataError and no reason.
                    Result.Error(DataError())
                }
            } ?: run {
                LogUtils.log("StoryRemoteDataSource snapshot = null")
                Result.Error(DataError())
            }
        } catch (throwable: Throwable) {
            Result.Error(DataError(throwable.toString()))
        }
    }

    companion object {
        /**
         * The Firestore collection path queried by both fetch methods.
         */
        internal const val STORIES = "articles"
    }
}
