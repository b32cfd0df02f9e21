/*
 * Suspending, invokable contract taking a place id string and yielding Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class BookmarkPlaceAsVisitedUseCase {
    abstract suspend operator fun invoke(placeId: String): Result<Unit>
}
