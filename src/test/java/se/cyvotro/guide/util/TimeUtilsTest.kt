/*
 * Checks TimeUtils' display strings for local and offset times, the epoch-second extensions with
 * their fallback for bad input, and the names given to today and the next two days.
 */
package se.cyvotro.guide.util

import android.app.Application
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeUtilsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun localTimesShowAllDayOneTimeOrARange() {
        val start = "2025-06-09T10:00:00"
        // The all-day flag wins over both times.
        assertEquals("Heldag", TimeUtils.toLocalDisplayTimeString(context, start, "2025-06-09T12:00:00", true))
        assertEquals("10:00", TimeUtils.toLocalDisplayTimeString(context, start, start, false))
        assertEquals("10:00—11:30", TimeUtils.toLocalDisplayTimeString(context, start, "2025-06-09T11:30:00", false))
        // The local formatter rejects a start with an offset, and a string it cannot read yields
        // an empty result.
        assertEquals("", TimeUtils.toLocalDisplayTimeString(context, "2025-06-09T10:00:00+02:00", start, false))
    }

    @Test
    fun zonedTimesKeepTheirOwnOffset() {
        val start = "2025-06-09T09:05:00+02:00"
        // Zoned times print the hour without a leading zero, so 09:05 becomes "9:05".
        assertEquals("9:05", TimeUtils.toDisplayTimeString(context, start, start, false))
        assertEquals("9:05—18:00", TimeUtils.toDisplayTimeString(context, start, "2025-06-09T18:00:00+02:00", false))
        assertEquals("", TimeUtils.toDisplayTimeString(context, start, "junk", false))
    }

    @Test
    fun epochSecondsFallBackForMissingOrBadDates() {
        // 10:00 at +02:00 is 08:00 UTC on 2025-06-09, which is 1749427200 + 28800 seconds.
        assertEquals(1749456000L, "2025-06-09T10:00:00+02:00".toEpochSecond())
        // A missing or unreadable date falls back to Int.MAX_VALUE, while the OrNull form returns
        // null instead.
        assertEquals(2147483647L, null.toEpochSecond())
        assertEquals(2147483647L, "9 juni".toEpochSecond())
        assertNull("9 juni".toEpochSecondOrNull())
    }

    @Test
    fun nearDatesAreNamed() {
        val today = LocalDate.now()
        // Expected text is built from the run day, with no leading zeros in day or month.
        val dayMonth = "${today.dayOfMonth}/${today.monthValue}"
        assertEquals("Idag ($dayMonth)", today.toDateString())
        assertEquals("I morgon", today.plusDays(1).toDate2String())
        assertEquals("I övermorgon", today.plusDays(2).toDate2String())
    }
}
