/*
 * Suspending contract taking a place id and a LocalDate, which carries no time or zone, and
 * yielding Result<CalendarEventsSearchResult>.
 */
package se.cyvotro.guide.domain

import java.time.LocalDate

import se.cyvotro.guide.domain.model.CalendarEventsSearchResult

abstract class GetPlaceUpcomingCalendarEvents2UseCase {
    abstract suspend operator fun invoke(placeId: String, startDate: LocalDate): Result<CalendarEventsSearchResult>
}
