/*
 * Holds a place's id, name and optional geographic info for search, and builds a two-part heading
 * from that info.
 */
package se.cyvotro.guide.data.db.model

data class SearchPlace(
    val id: String,
    val name: String,
    val geoInfo: GeoInfo?
) {
    // Places abroad are labelled by country, domestic ones by county and municipality.
    fun getCountyMunicipalLabel(): Pair<String, String>? {
        val geoInfo = geoInfo ?: return null
        val countryCode = geoInfo.countryCode
        val countryLocalizedName = geoInfo.countryLocalizedName
        val county = geoInfo.county
        val municipality = geoInfo.municipality

        // A non-SE country code counts only if a localized name also exists. For example, code
        // "NO" with a name gives the abroad label, but without a name it falls through to the
        // county check.
        if (countryCode != null && countryCode != "SE" && countryLocalizedName != null) {
            return Pair("Kyrkor och platser utomlands", countryLocalizedName)
        } else if (county == null || municipality == null) {
            return null
        }
        return Pair(county, municipality)
    }
}
