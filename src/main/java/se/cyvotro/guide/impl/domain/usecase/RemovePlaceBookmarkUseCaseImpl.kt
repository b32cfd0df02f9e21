/*
 * Removes a PlaceBookmark by handing it straight to UserRepository.removePlaceBookmark and returns
 * that call's Result unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.RemovePlaceBookmarkUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.domain.model.Bookmark

class RemovePlaceBookmarkUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : RemovePlaceBookmarkUseCase() {
    /**
     * No checks are made here, so any failure is whatever the repository reports.
     */
    override suspend fun invoke(bookmark: Bookmark.PlaceBookmark): Result<Unit>
    = userRepository.removePlaceBookmark(bookmark)
}
