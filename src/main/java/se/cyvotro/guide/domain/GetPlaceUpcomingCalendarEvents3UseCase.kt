/*
 * Suspending contract taking only a place id and yielding Result<List<CalendarEvent>>.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.CalendarEvent

abstract class GetPlaceUpcomingCalendarEvents3UseCase {
    abstract suspend operator fun invoke(placeId: String): Result<List<CalendarEvent>>
}
