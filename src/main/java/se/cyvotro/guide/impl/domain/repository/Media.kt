/*
 * Declares the Moshi-mapped media record with optional audio and image lists.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Media(val audio: List<Audio>?, val images: List<Image>?)
