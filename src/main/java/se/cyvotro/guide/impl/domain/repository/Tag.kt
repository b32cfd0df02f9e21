/*
 * Tag read from JSON: id is required, and name may be absent or null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(
        val id: String,
        val name: String?
)
