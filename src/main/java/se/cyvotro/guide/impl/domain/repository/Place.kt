/*
 * Holds one place record parsed from JSON by a Moshi-generated adapter; only id, name, owner and
 * placeTypes are declared non-null, and every other field may be null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

/**
 * Nullable lists and nested objects let partial records load.
 */
@JsonClass(generateAdapter = true)
data class Place(
    val id: String,
    val name: String,
    val shortDescription: String?,
    val longDescription: String?,
    val deleted: String?,
    val published: String?,
    val depublished: String?,
    val owner: Owner,
    val geolocation: Geolocation?,
    val geolocationInfo: GeolocationInfo?,
    val contactInfo: ContactInfo?,
    val openHours: OpenHours?,
    val placeTypes: PlaceTypes,
    val placeDetails: PlaceDetails?,
    val categories: List<Category>?,
    val tags: List<Tag>?,
    val media: Media?
)
