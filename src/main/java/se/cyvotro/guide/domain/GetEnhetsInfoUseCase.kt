/*
 * Suspending contract mapping an EhQuery to Result<EhQueryResult>; both types come from the ui
 * model package.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.ui.model.EhQuery
import se.cyvotro.guide.ui.model.EhQueryResult

abstract class GetEnhetsInfoUseCase {
    abstract suspend operator fun invoke(ehQuery: EhQuery): Result<EhQueryResult>
}
