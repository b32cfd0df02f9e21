/*
 * Declares a Retrofit endpoint that pages through places, up to 500 per call, with fixed filters.
 */
package se.cyvotro.guide.impl.domain.repository

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PlaceAPI {
    /**
     * A null updated is omitted from the query.
     */
    @GET("platser/v4/place?include=deleted,non-published&is=churchAndChapel,parishHome,secretariat,cemetery,external,partial&showSystemMetadata=true&limit=500")
    fun getPlace(
        @Query("offset") offset: Int,
        @Query("updated") updated: String?
    ): Call<GetPlaceResponse>
}
