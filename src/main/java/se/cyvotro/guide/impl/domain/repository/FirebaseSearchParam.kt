/*
 * Holds integer radius and days, mapped to JSON by FirebaseSearchParamJsonAdapter.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseSearchParam(
  val radius: Int,
  val days: Int
)
