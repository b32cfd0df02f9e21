/*
 * Suspending contract taking a story id string and yielding Result<Story>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.Story

abstract class GetStoryUseCase {
    abstract suspend operator fun invoke(id: String): Result<Story>
}
