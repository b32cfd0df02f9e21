/*
 * Phone number split into country, area and number parts, each nullable.
 */
package se.cyvotro.guide.data.db.model

data class Phone(
    val countryCode: Int?,
    val areaCode: Int?,
    val number: Int?
    )
