/*
 * JSON model with a required id and an optional name and type.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Owner(
        val id: String,
        val name: String?,
        val type: String?
)
