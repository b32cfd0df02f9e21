/*
 * Removes an EhBookmark by handing it straight to UserRepository.removeEhBookmark and returns that
 * call's Result unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.RemoveEhBookmarkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.domain.model.Bookmark

class RemoveEhBookmarkUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : RemoveEhBookmarkUseCase() {
    /**
     * No checks are made here, so any failure is whatever the repository reports.
     */
    override suspend fun invoke(bookmark: Bookmark.EhBookmark): Result<Unit>
    = userRepository.removeEhBookmark(bookmark)
}
