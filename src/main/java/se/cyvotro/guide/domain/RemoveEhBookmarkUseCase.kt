/*
 * Suspending contract that accepts only the Bookmark.EhBookmark subtype and yields Result<Unit>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.Bookmark

abstract class RemoveEhBookmarkUseCase {
    abstract suspend operator fun invoke(bookmark: Bookmark.EhBookmark): Result<Unit>
}
