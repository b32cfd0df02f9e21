/*
 * Marks a place id as visited through UserRepository and returns its Result unchanged; unlike the
 * favorite bookmark, no analytics event is logged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.BookmarkPlaceAsVisitedUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository

internal class BookmarkPlaceAsVisitedUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : BookmarkPlaceAsVisitedUseCase() {

    override suspend fun invoke(placeId: String): Result<Unit> {
        return userRepository.bookmarkPlaceAsVisited(placeId)
    }
}
