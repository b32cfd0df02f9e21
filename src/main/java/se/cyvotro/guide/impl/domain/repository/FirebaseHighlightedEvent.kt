/*
 * Both fields are non-null lists, so the JSON must supply each of them.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseHighlightedEvent(
    val calendarSubGroups: List<Int>,
    val searchParams: List<FirebaseSearchParam>
)
