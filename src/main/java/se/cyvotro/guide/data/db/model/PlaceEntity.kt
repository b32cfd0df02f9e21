/*
 * Holds one place record as an immutable value, with structural equality and copy generated from
 * its constructor properties.
 */
package se.cyvotro.guide.data.db.model

/**
 * Only id, name, deleted, published, depublished and properties are non-null; callers must
 * null-check every other field.
 */
data class PlaceEntity(

	val id: String,
	val name: String,

	val shortDescription: String?,
	val longDescription: String?,
	val mainImageUrl: String?,
	val deleted: Boolean,
	val published: Long,
	val depublished: Long,

	val owner: Owner?,
	val geo: Geo?,
	val properties: Properties,

	val placeDetailsInfo: String?,
	val accessibilityInfo: String?,
	val categories: String?,
	val tags: String?,

	val geoInfo: GeoInfo?,
	val contactInfo: ContactInfo?,
	val openHours: String?,
)
