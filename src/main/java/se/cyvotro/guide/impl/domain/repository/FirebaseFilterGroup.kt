/*
 * Names a list of filters; both fields may be null when their JSON keys are absent.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseFilterGroup(
    val name: String?,
    val filters: List<FirebaseFilter>?
)
