/*
 * Retrofit GET endpoint that returns a Call for the articles near a position given as latitude and
 * longitude query parameters.
 */
package se.cyvotro.guide.impl.domain.repository.article

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleAPI {
    @GET("externwebb/api-v2/standardpagesagg?")
    fun getArticles(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Call<List<Article>>
}
