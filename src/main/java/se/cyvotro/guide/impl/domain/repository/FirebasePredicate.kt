/*
 * Holds a predicate's count, type, action and id for JSON mapping.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebasePredicate(
  val count: Int,
  val type: String,
  val action: String,
  val id: String
)
