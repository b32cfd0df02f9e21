/*
 * Holds an event place's optional Id and Name for JSON mapping.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EventPlace(
  public val Id: String?,
  public val Name: String?,
)
