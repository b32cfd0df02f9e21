/*
 * Suspending, invokable contract taking a CalendarEvent and yielding this package's Result<Unit>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEvent

abstract class BookmarkEventUseCase {
    abstract suspend operator fun invoke(event: CalendarEvent): Result<Unit>
}
