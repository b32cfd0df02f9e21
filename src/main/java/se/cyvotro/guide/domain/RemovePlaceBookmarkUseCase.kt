/*
 * Suspending contract that accepts only the Bookmark.PlaceBookmark subtype and yields
 * Result<Unit>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.Bookmark

abstract class RemovePlaceBookmarkUseCase {
    abstract suspend operator fun invoke(bookmark: Bookmark.PlaceBookmark): Result<Unit>
}
