/*
 * Holds one filter entry read from JSON; every field may be null when its key is absent.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseFilter(
    val id: String?,
    val name: String?,
    val type: String?,
    val enabled: Boolean?,
    val iconKey: String?
)
