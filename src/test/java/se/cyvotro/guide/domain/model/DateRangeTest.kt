/*
 * Checks how DateRange places a seven-day window. A start in the past, today, or up to six days
 * ahead all give today to today plus six. A start further ahead moves back to the Monday of its
 * week, and that window runs from Monday to Sunday.
 */
package se.cyvotro.guide.domain.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Test

class DateRangeTest {

    @Test
    fun rangesStartTodayUnlessBeyondTheComingWeekThenOnItsMonday() {
        val today = LocalDate.now()
        for (start in listOf(today.minusDays(10), today, today.plusDays(6))) {
            val range = DateRange(start)
            assertEquals(today, range.startDate)
            assertEquals(today.plusDays(6), range.stopDate)
        }
        // Twenty days ahead is past the coming week, so the range moves to that week's Monday.
        val later = today.plusDays(20)
        val monday = later.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // Equality here compares the two DateRange values, built from the Monday and from the
        // later day.
        assertEquals(DateRange(monday), DateRange(later))
        assertEquals(monday.plusDays(6), DateRange(later).stopDate)
    }
}
