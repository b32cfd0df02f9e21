/*
 * Suspending contract taking a place id, a day count and an optional limit, and yielding a Result
 * of events.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEvent

abstract class GetPlaceUpcomingCalendarEventsUseCase {
    /**
     * Overrides inherit the null default for limit and may not declare their own.
     */
    abstract suspend operator fun invoke(placeId: String, days: Int, limit: Int? = null): Result<List<CalendarEvent>>
}
