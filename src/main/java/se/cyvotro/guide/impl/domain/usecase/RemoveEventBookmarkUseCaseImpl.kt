/*
 * Removes an EventBookmark by handing it straight to UserRepository.removeEventBookmark and
 * returns that call's Result unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.RemoveEventBookmarkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.domain.model.Bookmark

class RemoveEventBookmarkUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : RemoveEventBookmarkUseCase() {
    /**
     * No checks are made here, so any failure is whatever the repository reports.
     */
    override suspend fun invoke(bookmark: Bookmark.EventBookmark): Result<Unit>
    = userRepository.removeEventBookmark(bookmark)
}
