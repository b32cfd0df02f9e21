/*
 * Suspending contract yielding a Result that holds two separate Story lists in a Pair.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.Story

abstract class GetStoriesUseCase {
    abstract suspend operator fun invoke(): Result<Pair<List<Story>, List<Story>>>
}
