/*
 * Holds contact details decoded from JSON: postal and visiting addresses, phone, email and a link.
 * Each is optional, so any absent key simply leaves null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactInfo(

	@Json(name = "address")
	public val address: String?,

	@Json(name = "postalCode")
	public val postalCode: String?,

	@Json(name = "city")
	public val city: String?,

	@Json(name = "visitingAddress")
	public val visitingAddress: String?,

	@Json(name = "phone")
	public val phone: Phone?,

	@Json(name = "email")
	public val email: String?,

	@Json(name = "url")
	public val url: String?
)
