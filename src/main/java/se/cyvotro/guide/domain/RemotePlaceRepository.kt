/*
 * Suspending source of GetPlaceResponse wrapped in Result; the response type comes from the impl
 * package.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.impl.domain.repository.GetPlaceResponse

interface RemotePlaceRepository {
    suspend fun getPlaces(): Result<GetPlaceResponse>
}
