/*
 * Accessibility details whose fields are all nullable, so a key missing from the JSON stays null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Accessibility(
    val info: String?,
    val toiletAccessible: Boolean?,
    val toiletSoapNonAllergenic: Boolean?,
    val hasHearingLoop: Boolean?,
    val hasRamp: Boolean?
)
