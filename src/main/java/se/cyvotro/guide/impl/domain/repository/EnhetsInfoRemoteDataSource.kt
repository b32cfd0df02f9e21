/*
 * Runs the enhetsinfo request synchronously and wraps the outcome in Result. Non-success HTTP
 * codes and thrown exceptions both become DataError messages.
 */
package se.cyvotro.guide.impl.domain.repository

import javax.inject.Inject
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.ui.model.EhQuery

class EnhetsInfoRemoteDataSource @Inject constructor(private val enhetsInfoAPI: EnhetsInfoAPI) {

    fun getEnhetsInfo(ehQuery: EhQuery): Result<GetEnhetsInfoResponse> {
        return try {
            // execute() blocks the calling thread until the response arrives.
            val call = enhetsInfoAPI.getInfo(ehQuery.map).execute()
            if (call.isSuccessful)
                // A successful response with a null body throws here, and the catch below turns it
                // into an error.
                Result.Success(call.body()!!)
            else Result.Error(DataError("EnhetsInfoRemoteDataSource code:" + call.code()))
        } catch (e: Exception) {
            Result.Error(DataError("EnhetsInfoRemoteDataSource exception:$e"))
        }
    }

}
