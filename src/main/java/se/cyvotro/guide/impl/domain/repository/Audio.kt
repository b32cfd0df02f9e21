/*
 * Metadata for one audio item with all fields nullable. Moshi generates its JSON adapter because
 * of generateAdapter = true.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Audio(
    val tags: List<String>?,
    val url: String?,
    val providerRef: String?,
    val provider: String?,
    val title: String?,
    val description: String?
)
