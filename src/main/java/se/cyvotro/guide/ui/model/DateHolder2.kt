/*
 * Pairs one LocalDate with a mutable list of CalendarEvent entries.
 */
package se.cyvotro.guide.ui.model

import java.time.LocalDate
import se.cyvotro.guide.domain.model.CalendarEvent

data class DateHolder2(
    val date: LocalDate,
    val list: MutableList<CalendarEvent>
)
