/*
 * Completes immediately with Success on every call. The result does not depend on any reply from
 * the place data source.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UpdatePlaceDatabaseUseCase
import se.cyvotro.guide.impl.domain.repository.PlaceRemoteDataSource

class UpdatePlaceDatabaseUseCaseImpl @Inject constructor(
    private val dataSource: PlaceRemoteDataSource
) : UpdatePlaceDatabaseUseCase() {
    override suspend fun invoke(): Result<Unit> =
        Result.Success(Unit)
}
