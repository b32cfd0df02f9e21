/*
 * Fetches articles for a user location with one call and wraps the outcome in Result. Non-success
 * status codes and thrown exceptions become Result.Error instead of propagating.
 */
package se.cyvotro.guide.impl.domain.repository.article

import javax.inject.Inject

import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.UserLocation

class ArticleRemoteDataSource @Inject constructor(
    private val articleAPI: ArticleAPI,
) {

    fun getArticles(ul: UserLocation): Result<List<Article>> {
        return try {
            val response = articleAPI.getArticles(ul.lat, ul.lon).execute()
            if (response.isSuccessful) {
                // A null body makes checkNotNull throw, and the catch below turns that into
                // Result.Error.
                Result.Success(checkNotNull(response.body()))
            } else {
                Result.Error(DataError("ArticleRemoteDataSource code:" + response.code()))
            }
        } catch (e: Exception) {
            Result.Error(DataError("ArticleRemoteDataSource exception:" + e))
        }
    }

}
