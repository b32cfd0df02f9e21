/*
 * Declares the Retrofit endpoints of the v1 event service. They cover searching by query
 * parameters, paging by GET on a given URL or by form POST to the search path, and fetching one
 * event by id. Every request carries the subscription-key header.
 */
package se.cyvotro.guide.impl.domain.repository

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CalendarAPIV2 {
  @GET("calendar/v1/event/search/")
  @Headers("Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY")
  fun search(@QueryMap params: Map<String, String>): Call<GetCalendarV2SearchResponse>

  @GET
  @Headers("Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY")
  fun nextLink(@Url url: String): Call<GetCalendarV2SearchResponse>

  @FormUrlEncoded
  @POST("calendar/v1/event/search/")
  @Headers("Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY")
  fun nextLinkPost(@FieldMap fields: Map<String, String>): Call<GetCalendarV2SearchResponse>

  /**
   * Retrofit URL-encodes the id into the path segment, because encoded is not set.
   */
  @GET("calendar/v1/event/{id}")
  @Headers("Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY")
  fun get(
    @Path("id") id: String,
    @QueryMap params: Map<String, String>
  ): Call<GetCalendarV2EventResponse>
}
