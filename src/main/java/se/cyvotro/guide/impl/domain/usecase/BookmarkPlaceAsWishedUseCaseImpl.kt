/*
 * Marks a place id as wished through UserRepository and returns its Result unchanged, with no
 * analytics event logged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.BookmarkPlaceAsWishedUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository

internal class BookmarkPlaceAsWishedUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : BookmarkPlaceAsWishedUseCase() {

    override suspend fun invoke(placeId: String): Result<Unit> {
        return userRepository.bookmarkPlaceAsWished(placeId)
    }
}
