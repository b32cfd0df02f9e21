package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.Moshi
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import se.cyvotro.guide.data.db.model.CategoryEntity
import se.cyvotro.guide.data.db.model.Geo
import se.cyvotro.guide.data.db.model.GeoInfo
import se.cyvotro.guide.data.db.model.ImageEntity
import se.cyvotro.guide.data.db.model.PlaceEntity
import se.cyvotro.guide.data.db.model.Properties
import se.cyvotro.guide.data.db.model.TagEntity
import se.cyvotro.guide.util.toEpochSecond

/**
 * The deleted flag is true whenever any deleted value is present. The main image url is the first
 * untagged image with a url.
 */
fun Place.toDomainModel(moshi: Moshi): se.cyvotro.guide.data.db.model.Place =
  se.cyvotro.guide.data.db.model.Place(
    entity = PlaceEntity(
      id = id,
      name = name,
      shortDescription = shortDescription,
      longDescription = longDescription,
      mainImageUrl = this.media.getMainImage()?.url,
      deleted = deleted != null,
      published = published.toEpochSecond(),
      depublished = depublished.toEpochSecond(),
      owner = owner.toDomainModel(),
      geo = geolocation.toDomainModel(),
      properties = Properties.create(placeTypes, placeDetails, this.media, geolocationInfo),
      placeDetailsInfo = placeDetails?.info,
      accessibilityInfo = placeDetails?.accessibility?.info,
      categories = categories.toStringCategory(),
      tags = tags.toStringTag(),
      geoInfo = geolocationInfo.toDomainModel(),
      contactInfo = contactInfo.toDomainModel(),
      openHours = openHours?.toJson(moshi)
    ),
    images = this.media.getImages(id),
    categories = categories.getCategories(id),
    tags = tags.getTags(id)
  )

// Non-blank ids joined by commas, with a comma before and after as well
fun List<Tag>?.toStringTag() = this?.let {
  // A null list gives null and an empty list gives "". For example, ids "a", "" and "b" give
  // ",a,b,". A list whose ids are all blank gives ",,".
  if (it.isEmpty()) {
    ""
  }
  else {
    it.filter { t -> t.id.isNotBlank() }.joinToString(prefix = ",", separator = ",", postfix = ",") { c -> c.id }
  }
}

/**
 * Follows the same rules as toStringTag: null gives null, empty gives "", and blank ids are
 * dropped.
 */
fun List<Category>?.toStringCategory() = this?.let {
  if (it.isEmpty()) {
    ""
  }
  else {
    it.filter { t -> t.id.isNotBlank() }.joinToString(prefix = ",", separator = ",", postfix = ",") { c -> c.id }
  }
}

/**
 * A null list gives an empty list rather than null.
 */
fun List<Tag>?.getTags(parentId: String) = this?.map { it.toDomainModel(parentId) }
  ?: emptyList()

fun List<Category>?.getCategories(parentId: String) = this?.map { it.toDomainModel(parentId) }
  ?: emptyList()

// The main image is the first one with a url and no tags
fun Media?.getMainImage(): Image? =
  this?.images?.find { it.url != null && (it.tags == null || it.tags.isEmpty()) }

fun Media?.getImages(parentId: String): List<ImageEntity> =
  this?.images?.map { it.toDomainModel(parentId) } ?: emptyList()

/**
 * True if any image has the exact tag "360". Null media or null images give false.
 */
fun Media?.has360(): Boolean =
  this?.images?.find { it.tags?.contains("360") == true } != null

/**
 * True if any audio entry has at least one tag.
 */
fun Media?.hasAudio(): Boolean =
  this?.audio?.find { !it.tags.isNullOrEmpty() } != null

/**
 * A null info or a null country counts as domestic, so only a non-null code other than "SE"
 * returns true.
 */
fun GeolocationInfo?.isNonDomestic(): Boolean =
  this?.country != null && this.country != "SE"

fun Category.toDomainModel(parentId: String): CategoryEntity = CategoryEntity(
  id = id,
  placeEntityIdFk = parentId,
  name = name
)

fun Tag.toDomainModel(parentId: String): TagEntity = TagEntity(
  id = id,
  placeEntityIdFk = parentId,
  name = name
)

/**
 * Null or empty tags become "". Otherwise they are wrapped like ",a,b,", matching the tag and
 * category strings.
 */
fun Image.toDomainModel(parentId: String): ImageEntity = ImageEntity(
  placeEntityIdFk = parentId,
  tags = if (tags.isNullOrEmpty()) "" else tags.joinToString(separator = ",", prefix = ",", postfix = ","),
  url = url,
  providerRef = providerRef,
  provider = provider,
  alternateDescription = alternateDescription
)

fun Owner?.toDomainModel(): se.cyvotro.guide.data.db.model.Owner? =
  if (this == null) null
  else se.cyvotro.guide.data.db.model.Owner(
    id = id,
    name = name,
    type = type
  )

/**
 * Only a "Point" geometry with at least two coordinates is accepted, read as longitude first and
 * then latitude. The sines and cosines are computed in radians, so latitude 60 gives a cosLat of
 * 0.5.
 */
fun Geolocation?.toDomainModel(): Geo? {
  if (this == null) {
    return null
  }
  val geom = geometry ?: return null
  if (geom.type == null || geom.type != "Point" || geom.coordinates == null || geom.coordinates.size < 2) {
    return null
  }
  val lon = geom.coordinates[0].toDouble()
  val lat = geom.coordinates[1].toDouble()

  return Geo(lon = lon, lat = lat, cosLat = cos(Math.toRadians(lat)), sinLat = sin(Math.toRadians(lat)), cosLon = cos(Math.toRadians(lon)), sinLon = sin(Math.toRadians(lon)))
}

/**
 * The localized name comes from a country-only Locale displayed in SvSELocale.locale. It is null
 * when no country is present.
 */
fun GeolocationInfo?.toDomainModel(): GeoInfo? =
  if (this == null) null
  else
    GeoInfo(
      lkf = lkf,
      county = county,
      municipality = municipality,
      city = city,
      localArea = localArea,
      countryCode = country,
      countryLocalizedName = if (country != null) Locale("", country).getDisplayCountry(SvSELocale.locale) else null
    )

fun ContactInfo?.toDomainModel(): se.cyvotro.guide.data.db.model.ContactInfo? = if (this == null) null
else
  se.cyvotro.guide.data.db.model.ContactInfo(
    address = address,
    postalCode = postalCode,
    city = city,
    visitingAddress = visitingAddress,
    phone = phone.toDomainModel(),
    email = email,
    url = url
  )

fun Phone?.toDomainModel(): se.cyvotro.guide.data.db.model.Phone? = if (this == null) null
else
  se.cyvotro.guide.data.db.model.Phone(
    countryCode = countryCode,
    areaCode = areaCode,
    number = number
  )


/**
 * A new adapter is built on each call, and null open hours give null rather than JSON.
 */
fun OpenHours?.toJson(moshi: Moshi): String? =
  if (this == null) null else OpenHoursJsonAdapter(moshi).toJson(this)
