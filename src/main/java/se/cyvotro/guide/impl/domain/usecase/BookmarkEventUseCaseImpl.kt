/*
 * Bookmarks a CalendarEvent through UserRepository after recording an analytics event, returning
 * the repository's Result unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.domain.BookmarkEventUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.domain.model.CalendarEvent

internal class BookmarkEventUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val analytics: AppAnalytics,
) : BookmarkEventUseCase() {

    override suspend fun invoke(event: CalendarEvent): Result<Unit> {
        // Logged before the repository call, so the event is recorded even when the bookmark
        // fails.
        analytics.trackEvent("event", "add_as_favorite")
        return userRepository.bookmarkEvent(event)
    }
}
