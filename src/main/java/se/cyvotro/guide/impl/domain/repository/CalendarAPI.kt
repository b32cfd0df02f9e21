/*
 * Declares the Retrofit endpoints of a calendar search service. Three search variants take
 * arbitrary query parameters, and nextLink fetches a follow-up page by URL. Every call yields a
 * GetCalendarSearchResponse.
 */
package se.cyvotro.guide.impl.domain.repository

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CalendarAPI {
  @GET("calendarsearch/v4/Search")
  fun search(@QueryMap params: Map<String, String>): Call<GetCalendarSearchResponse>

  @GET("calendarsearch/v4/SearchBySpatial")
  fun searchBySpatial(@QueryMap params: Map<String, String>): Call<GetCalendarSearchResponse>

  @GET("calendarsearch/v4/SearchByParent")
  fun searchByParent(@QueryMap params: Map<String, String>): Call<GetCalendarSearchResponse>

  @GET
  fun nextLink(@Url url: String): Call<GetCalendarSearchResponse>
}
