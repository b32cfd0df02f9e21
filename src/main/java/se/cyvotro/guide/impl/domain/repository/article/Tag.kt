/*
 * Holds one article tag; every field may be null or missing in JSON.
 */
package se.cyvotro.guide.impl.domain.repository.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(
    val databaseId: Long?,
    val name: String?,
    val description: String?
)
