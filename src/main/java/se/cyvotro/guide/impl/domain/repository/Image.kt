/*
 * Declares the Moshi-mapped image record, in which every property is optional and nullable.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(val tags: List<String>?, val url: String?, val providerRef: String?, val provider: String?, val alternateDescription: String?)
