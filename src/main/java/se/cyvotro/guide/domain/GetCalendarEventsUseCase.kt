/*
 * Suspending contract taking a list of event ids and yielding Result<List<CalendarEvent>>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEvent

abstract class GetCalendarEventsUseCase {
    abstract suspend operator fun invoke(eventIds: List<String>): Result<List<CalendarEvent>>
}
