/*
 * Holds a count, title and description, with a Moshi JSON adapter requested.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseVisitedChurch(
  val count: Int,
  val title: String,
  val description: String
)
