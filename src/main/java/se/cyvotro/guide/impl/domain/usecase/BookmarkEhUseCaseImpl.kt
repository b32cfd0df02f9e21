/*
 * Bookmarks an Eh through UserRepository and records an analytics event for it, returning the
 * repository's Result unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.domain.BookmarkEhUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.ui.model.Eh

internal class BookmarkEhUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val analytics: AppAnalytics,
) : BookmarkEhUseCase() {

    override suspend fun invoke(eh: Eh): Result<Unit> {
        // Logged before the save, so the event is recorded even when bookmarking fails.
        analytics.trackEvent("enhetsinfo", "add_as_favorite")
        return userRepository.bookmarkEh(eh)
    }
}
