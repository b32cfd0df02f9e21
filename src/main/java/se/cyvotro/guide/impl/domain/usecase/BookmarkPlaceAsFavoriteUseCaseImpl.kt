/*
 * Marks a place, given by its id string, as a favorite through UserRepository, logging an
 * analytics event first and returning the repository's Result as is.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.domain.BookmarkPlaceAsFavoriteUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository

internal class BookmarkPlaceAsFavoriteUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val analytics: AppAnalytics,
) : BookmarkPlaceAsFavoriteUseCase() {

    override suspend fun invoke(placeId: String): Result<Unit> {
        // Logged before the save, so failed attempts are tracked too.
        analytics.trackEvent("place", "add_as_favorite")
        return userRepository.bookmarkPlaceAsFavorite(placeId)
    }
}
