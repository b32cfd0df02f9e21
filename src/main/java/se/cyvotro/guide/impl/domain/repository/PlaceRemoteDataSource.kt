/*
 * Runs one blocking Retrofit request for a page of places and wraps the outcome in Result, turning
 * HTTP failures and exceptions into DataError messages.
 */
package se.cyvotro.guide.impl.domain.repository

import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result

class PlaceRemoteDataSource @Inject constructor(

    private val placeAPI: PlaceAPI
) {

    fun getPlace(offset:Int, updated: String) : Result<GetPlaceResponse> {

        val update = updated + "-"

        var response : Response<GetPlaceResponse>? = null

        try {
            val call : Call<GetPlaceResponse> = placeAPI.getPlace(offset, update)
            response = call.execute()

            if (response.isSuccessful)
                // A successful response with no body throws at !!, which the catch below returns
                // as an Error.
                return Result.Success(response.body()!!)
            else
                return Result.Error(DataError("PlaceRemoteDataSource code:" + response.code()))
        }
        catch (e:Exception) {
            return Result.Error(DataError("PlaceRemoteDataSource exception:$e"))
        }
    }
}
