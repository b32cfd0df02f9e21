/*
 * Suspending, invokable contract taking a place id string and yielding Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class BookmarkPlaceAsWishedUseCase {
    abstract suspend operator fun invoke(placeId: String): Result<Unit>
}
