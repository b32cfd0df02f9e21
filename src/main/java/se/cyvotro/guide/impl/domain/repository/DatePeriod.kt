/*
 * Holds a validity window as raw from and to strings plus an optional Days value, all nullable.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DatePeriod(

	@Json(name = "validFrom")
	public val validFrom: String?,

	@Json(name = "validTo")
	public val validTo: String?,

	@Json(name = "days")
	public val days: Days?
)
