/*
 * Holds an immutable start and stop date-time pair with value equality.
 */
package se.cyvotro.guide.domain.model

import java.time.LocalDateTime

data class DateTimeRange(val startDate: LocalDateTime, val stopDate: LocalDateTime)
