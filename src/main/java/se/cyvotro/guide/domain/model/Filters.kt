/*
 * Turns filters into SQL condition fragments and drawable icons, and finds filters by id inside
 * groups. The base Filter extensions dispatch on the runtime subclass to type-specific extensions.
 * For place types and place details, a known id maps to a prop_ column tested with = 1. Category
 * and tag filters use a LIKE match against a comma-delimited column.
 */
package se.cyvotro.guide.domain.model

import se.cyvotro.guide.R

/**
 * Smart casts in each branch make the compiler pick the more specific PlaceTypesFilter and
 * PlaceDetailsFilter extensions below; any other subclass, such as InvalidFilter, gets null.
 */
val Filter.dbColumnName: String?
  get() = when (this) {
    is PlaceTypesFilter -> dbColumnName
    is PlaceDetailsFilter -> dbColumnName
    is CategoriesFilter -> "categories"
    is TagsFilter -> "tags"
    else -> null
  }

/**
 * As in dbColumnName, smart casts select the type-specific extension; a Filter of any other class,
 * including InvalidFilter, throws instead of returning a condition.
 */
val Filter.query: String
  get() {
    return when (this) {
      is PlaceTypesFilter -> this.query
      is PlaceDetailsFilter -> this.query
      is CategoriesFilter -> this.query
      is TagsFilter -> this.query
      else -> throw Exception("unknown filter class")
    }
  }

/**
 * Keyed on iconId rather than id; unlisted ids and a few listed ones such as external and partial
 * yield null, and several ids share one drawable.
 */
val Filter.imageResource: Int?
  get() {
    return when (iconId) {
      "isPointOfInterestChurch" -> R.drawable.ic_filter_item_point_of_interest_church_square
      "hasAudioguide" -> R.drawable.ic_filter_item_headphones_square
      "secretariat" -> R.drawable.ic_filter_item_secretariat_square
      "isNonDomestic" -> R.drawable.ic_filter_item_suitcase_square
      "external" -> null
      "isRuin" -> R.drawable.ic_filter_item_ruin_square
      "hasHearingLoop" -> R.drawable.ic_filter_item_hearing_loop_square
      "isPilgrimChurch" -> R.drawable.ic_filter_item_point_of_interest_church_square
      "cemetery" -> R.drawable.ic_filter_item_cemetery_square
      "parishHome" -> R.drawable.ic_filter_item_parish_home_square
      "isToiletAccessible" -> R.drawable.ic_filter_item_toilet_square
      "partial" -> null
      "isChapel" -> R.drawable.ic_filter_item_chapel_square
      "hasPanorama" -> R.drawable.ic_filter_item_360_square
      "pollingStation" -> R.drawable.ic_filter_item_polling_station_square
      "hasToilet" -> R.drawable.ic_filter_item_toilet_square
      "isToiletSoapNonAllergenic" -> null
      "isRoadChurch" -> R.drawable.ic_filter_item_road_church_square
      "isBellTower" -> R.drawable.ic_filter_item_bell_tower_square
      "mainPollingStation" -> R.drawable.ic_filter_item_polling_station_square
      "hasCafe" -> R.drawable.ic_filter_item_cafe_square
      "hasRamp" -> R.drawable.ic_filter_item_accessible_square
      "hasWifi" -> R.drawable.ic_filter_item_wifi_square
      "churchAndChapel" -> R.drawable.ic_filter_item_church_square
      "hasParking" -> R.drawable.ic_filter_item_parking_square
      "hasChargingStation" -> R.drawable.ic_filter_item_car_square
      "isMountainChurch" -> R.drawable.ic_filter_item_mountain_church_square
      "isSummerChurch" -> R.drawable.ic_filter_item_summer_church_square
      "101" -> R.drawable.ic_event_101
      "102" -> R.drawable.ic_event_102
      "103" -> R.drawable.ic_event_103
      "104" -> R.drawable.ic_event_104
      "105" -> R.drawable.ic_event_105
      "106" -> R.drawable.ic_event_106
      "107" -> R.drawable.ic_event_107
      "108" -> R.drawable.ic_event_108
      "109" -> R.drawable.ic_event_109
      "110" -> R.drawable.ic_event_110
      "111" -> R.drawable.ic_event_111
      "201" -> R.drawable.ic_event_201
      "202" -> R.drawable.ic_event_202
      else -> null
    }
  }

/**
 * Maps known place type ids to their column; any other id returns null.
 */
val PlaceTypesFilter.dbColumnName: String?
  get() = when (id) {
    "secretariat" -> "prop_isSecretariat"
    "external" -> "prop_isExternal"
    "cemetery" -> "prop_isCemetery"
    "parishHome" -> "prop_isParishHome"
    "partial" -> "prop_isPartial"
    "pollingStation" -> "prop_isPollingStation"
    "mainPollingStation" -> "prop_isMainPollingStation"
    "churchAndChapel" -> "prop_isChurchAndChapel"
    else -> null
  }

val PlaceDetailsFilter.dbColumnName: String?
  get() = when (id) {
    "hasAudioguide" -> "prop_hasAudio"
    "isNonDomestic" -> "prop_isNonDomestic"
    "hasHearingLoop" -> "prop_hasHearingLoop"
    "isToiletAccessible" -> "prop_isToiletAccessible"
    "hasPanorama" -> "prop_has360"
    "hasToilet" -> "prop_hasToilet"
    "isToiletSoapNonAllergenic" -> "prop_isToiletSoapNonAllergenic"
    "hasCafe" -> "prop_hasCafe"
    "hasRamp" -> "prop_hasRamp"
    "hasWifi" -> "prop_hasWifi"
    "hasParking" -> "prop_hasParking"
    "hasChargingStation" -> "prop_hasChargingStation"
    else -> null
  }

/**
 * For example, id secretariat produces prop_isSecretariat = 1.
 */
val PlaceTypesFilter.query: String
  get() = "${dbColumnName} = 1"


/**
 * For example, id hasPanorama produces prop_has360 = 1, so the column name need not match the id.
 */
val PlaceDetailsFilter.query: String
  get() = "${dbColumnName} = 1"


// Single quotes in the id are doubled so the SQL string literal stays intact.
val CategoriesFilter.query: String
  get() = "${dbColumnName} LIKE '%,${id.replace("'", "''")},%'"

/**
 * With column tags and id choir, this yields tags LIKE '%,choir,%', which matches only a whole
 * comma-bounded entry and not part of a longer one.
 */
val TagsFilter.query: String
  get() = "${dbColumnName} LIKE '%,${id.replace("'", "''")},%'"

/**
 * True when any group holds a filter with this id; an empty list gives false.
 */
fun List<FilterGroup>.containsFilter(id: String): Boolean = this.any { filterGroup ->
  filterGroup.filters.any { filter ->
    filter.id == id
  }
}

/**
 * Scans groups in list order and returns the first filter whose id matches, so a duplicate id in a
 * later group is never returned; null when nothing matches.
 */
fun List<FilterGroup>.findFilter(id: String): Filter? {
  for (filterGroup in this) {
    val filter = filterGroup.filters.firstOrNull { filter -> filter.id == id }
    if (filter != null) {
      return filter
    }
  }
  return null
}
