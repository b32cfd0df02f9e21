/*
 * Pairs one LocalDate with a mutable, string-keyed map of PlaceHolder values.
 */
package se.cyvotro.guide.ui.model

import java.time.LocalDate

data class DateHolder(
    val date: LocalDate,
    val map: MutableMap<String, PlaceHolder>
)
