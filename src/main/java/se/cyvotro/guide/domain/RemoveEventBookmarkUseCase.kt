/*
 * Suspending contract that accepts only the Bookmark.EventBookmark subtype and yields
 * Result<Unit>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.Bookmark

abstract class RemoveEventBookmarkUseCase {
    abstract suspend operator fun invoke(bookmark: Bookmark.EventBookmark): Result<Unit>
}
