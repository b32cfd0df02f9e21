/*
 * Declares a GET to enhetsinfo/v2 whose query string is built entirely from the supplied map.
 */
package se.cyvotro.guide.impl.domain.repository

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface EnhetsInfoAPI {
    @GET("enhetsinfo/v2")
    fun getInfo(@QueryMap params: Map<String, String>): Call<GetEnhetsInfoResponse>
}
