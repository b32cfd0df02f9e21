package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Opening hours: a free-text info and a list of date periods.
 */
@JsonClass(generateAdapter = true)
data class OpenHours(
        val info: String?,
        val periods: List<DatePeriod>?
) {
    /**
     * Returns the first period whose date range contains today, or null if there is none.
     * Periods with unparseable dates are skipped.
     */
    fun getFirstValidPeriod(): DatePeriod? {
        // Null or empty periods fall through to the null return.
        if (periods != null && !periods.isEmpty()) {
            for (period in periods) {
                // A missing start leaves the period open back to the epoch.
                val validFrom = period.validFrom ?: "1970-01-01"
                val validTo = period.validTo ?: "2038-01-19" // 2^31
                try {
                    val fromDate = LocalDate.parse(validFrom)
                    val toDate = LocalDate.parse(validTo)
                    // now() uses the system default zone and is read again for each period.
                    val today = LocalDate.now()
                    // Both ends are inclusive, so a one-day period matches on that day.
                    if (!today.isBefore(fromDate) && !today.isAfter(toDate)) {
                        return period
                    }
                } catch (e: Exception) {
                    continue
                }

            }
        }
        return null
    }
}
