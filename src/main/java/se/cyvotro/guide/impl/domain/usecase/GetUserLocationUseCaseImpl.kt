/*
 * Starts location updates on the remote source and returns its user location LiveData; each call
 * invokes startLocationUpdates again, and nothing here stops the updates.
 */
package se.cyvotro.guide.impl.domain.usecase

import androidx.lifecycle.LiveData

import javax.inject.Inject

import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource

internal class GetUserLocationUseCaseImpl @Inject constructor(
    private val dataSource: LocationRemoteDataSource,
) : GetUserLocationUseCase() {
    override operator fun invoke(): LiveData<UserLocation> {
        dataSource.startLocationUpdates()
        return dataSource.userLocation
    }

}
