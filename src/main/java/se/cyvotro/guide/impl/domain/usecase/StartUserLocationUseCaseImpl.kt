/*
 * Starts location updates through the location data source.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.StartUserLocationUseCase
import se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource

class StartUserLocationUseCaseImpl @Inject constructor(
    private val dataSource: LocationRemoteDataSource
) : StartUserLocationUseCase() {
    /**
     * Whatever startLocationUpdates returns is dropped by let, so this always reports Success; a
     * failure shows only if the call throws.
     */
    override suspend fun run(): Result<Unit> =
        dataSource.startLocationUpdates()
            .let { Result.Success(Unit) }
}
