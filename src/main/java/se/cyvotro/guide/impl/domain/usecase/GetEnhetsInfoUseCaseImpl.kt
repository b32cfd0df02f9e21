/*
 * Runs an EhQuery against the remote data source and, on success, wraps the returned data as the
 * response of an EhQueryResult, so callers receive the query result type rather than the raw data.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.impl.domain.repository.EnhetsInfoRemoteDataSource
import se.cyvotro.guide.ui.model.EhQuery
import se.cyvotro.guide.ui.model.EhQueryResult

internal class GetEnhetsInfoUseCaseImpl @Inject constructor(
    private val dataSource: EnhetsInfoRemoteDataSource,
) : GetEnhetsInfoUseCase() {

    override suspend operator fun invoke(
        ehQuery: EhQuery,
    ): Result<EhQueryResult> {
        val enhetsInfoResult = dataSource.getEnhetsInfo(ehQuery)
        return when (enhetsInfoResult) {
            is Result.Loading -> enhetsInfoResult
            is Result.Success -> {
                val enhetsInfo = enhetsInfoResult.data
                Result.Success(EhQueryResult(response = enhetsInfo))
            }

            is Result.Error -> {
                // Loading and Error pass through unchanged, with no retry or fallback here.
                enhetsInfoResult
            }
        }
    }
}
