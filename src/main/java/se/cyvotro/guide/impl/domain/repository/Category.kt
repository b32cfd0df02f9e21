package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

/**
 * Moshi reads this with a required non-null id and a nullable name.
 */
@JsonClass(generateAdapter = true)
data class Category(
        val id: String,
        val name: String?
)
