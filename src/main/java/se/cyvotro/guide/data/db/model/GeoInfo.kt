/*
 * Holds optional region names from county down to local area, plus country code and name.
 */
package se.cyvotro.guide.data.db.model

data class GeoInfo(
    val lkf: String?,
    val county: String?,
    val municipality: String?,
    val city: String?,
    val localArea: String?,
    val countryCode: String?,
    val countryLocalizedName: String?
)
