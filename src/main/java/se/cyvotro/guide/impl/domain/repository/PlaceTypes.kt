/*
 * Moshi-generated model with one nullable field per place type. A type that is absent from the
 * JSON stays null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceTypes(
  val churchAndChapel: ChurchAndChapel?,
  val parishHome: ParishHome?,
  val secretariat: Secretariat?,
  val cemetery: Cemetery?,
  val external: External?,
  val pollingStation: PollingStation?,
  val mainPollingStation: MainPollingStation?,
  val partial: Partial?
)
