/*
 * JSON model of a phone number as three nullable integers.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Phone(
    val countryCode: Int?,
    val areaCode: Int?,
    val number: Int?
)
