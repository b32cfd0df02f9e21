/*
 * Suspending contract taking one event id string and yielding Result<CalendarEvent>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEvent

abstract class GetCalendarEventUseCase {
    abstract suspend operator fun invoke(eventId: String): Result<CalendarEvent>
}
