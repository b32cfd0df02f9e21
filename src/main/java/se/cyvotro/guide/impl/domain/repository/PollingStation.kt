/*
 * Declares no properties, so it records only presence as a PlaceTypes member.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PollingStation
