/*
 * Converts Place objects to and from JSON objects through Moshi, handing each field's value to a
 * per-type adapter that is built once from the Moshi instance passed to the constructor. When
 * reading, keys are matched against the options table and values are collected into local
 * variables. The Place is built only after the object closes, and reading fails if id, name, owner
 * or placeTypes is null or absent. Writing emits all seventeen keys in one fixed order and passes
 * null values on to the matching adapters.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaceJsonAdapter(

    moshi: Moshi
) : JsonAdapter<Place>() {
    /**
     * selectName returns a name's position in this list, and fromJson branches on positions 0 to
     * 16, so this order must match those branch numbers; inserting or reordering a name shifts
     * every later case onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "shortDescription",
        "longDescription",
        "deleted",
        "published",
        "depublished",
        "owner",
        "geolocation",
        "geolocationInfo",
        "contactInfo",
        "openHours",
        "placeTypes",
        "placeDetails", 
        "categories",
        "tags",
        "media")

    /**
     * A single String adapter serves both required fields, id and name; the third argument is the
     * field name Moshi reports in errors, and nullability is checked by fromJson after each read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by the five optional string fields, from shortDescription through depublished; a JSON
     * null is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "shortDescription")

    private val ownerAdapter: JsonAdapter<Owner> = moshi.adapter(Owner::class.java, emptySet(),
        "owner")

    private val nullableGeolocationAdapter: JsonAdapter<Geolocation?> =
        moshi.adapter(Geolocation::class.java, emptySet(), "geolocation")

    private val nullableGeolocationInfoAdapter: JsonAdapter<GeolocationInfo?> =
        moshi.adapter(GeolocationInfo::class.java, emptySet(), "geolocationInfo")

    private val nullableContactInfoAdapter: JsonAdapter<ContactInfo?> =
        moshi.adapter(ContactInfo::class.java, emptySet(), "contactInfo")

    private val nullableOpenHoursAdapter: JsonAdapter<OpenHours?> =
        moshi.adapter(OpenHours::class.java, emptySet(), "openHours")

    private val placeTypesAdapter: JsonAdapter<PlaceTypes> = moshi.adapter(PlaceTypes::class.java,
        emptySet(), "placeTypes")

    private val nullablePlaceDetailsAdapter: JsonAdapter<PlaceDetails?> =
        moshi.adapter(PlaceDetails::class.java, emptySet(), "placeDetails")

    /**
     * Types.newParameterizedType builds the runtime type List<Category>, so Moshi can find an
     * adapter for the list elements as well as the list.
     */
    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categories")

    private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(),
            "tags")

    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
        emptySet(), "media")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Place").append(')')
    }

    /**
     * Reads one JSON object; if a key appears twice, the later value overwrites the earlier
     * because each branch simply assigns its local.
     */
    override fun fromJson(reader: JsonReader): Place {
        var id: String? = null
        var name: String? = null
        var shortDescription: String? = null
        var longDescription: String? = null
        var deleted: String? = null
        var published: String? = null
        var depublished: String? = null
        var owner: Owner? = null
        var geolocation: Geolocation? = null
        var geolocationInfo: GeolocationInfo? = null
        var contactInfo: ContactInfo? = null
        var openHours: OpenHours? = null
        var placeTypes: PlaceTypes? = null
        var placeDetails: PlaceDetails? = null
        var categories: List<Category>? = null
        var tags: List<Tag>? = null
        var media: Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once with
                    // unexpectedNull, while a key that is entirely absent is only caught by the
                    // missingProperty checks after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    longDescription = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    deleted = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    published = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    depublished = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    owner = ownerAdapter.fromJson(reader)
                    if (owner == null) {
                        throw Util.unexpectedNull("owner", "owner", reader)
                    }
                }
                8 -> {
                    geolocation = nullableGeolocationAdapter.fromJson(reader)
                }
                9 -> {
                    geolocationInfo = nullableGeolocationInfoAdapter.fromJson(reader)
                }
                10 -> {
                    contactInfo = nullableContactInfoAdapter.fromJson(reader)
                }
                11 -> {
                    openHours = nullableOpenHoursAdapter.fromJson(reader)
                }
                12 -> {
                    placeTypes = placeTypesAdapter.fromJson(reader)
                    if (placeTypes == null) {
                        throw Util.unexpectedNull("placeTypes", "placeTypes", reader)
                    }
                }
                13 -> {
                    placeDetails = nullablePlaceDetailsAdapter.fromJson(reader)
                }
                14 -> {
                    categories = nullableListOfCategoryAdapter.fromJson(reader)
                }
                15 -> {
                    tags = nullableListOfTagAdapter.fromJson(reader)
                }
                16 -> {
                    media = nullableMediaAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","name":"b","owner":{...}} reaches this point with placeTypes
        // still null and fails on that check, while the missing optional fields simply stay null.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (owner == null) throw Util.missingProperty("owner", "owner", reader)
        if (placeTypes == null) throw Util.missingProperty("placeTypes", "placeTypes", reader)

        // Arguments are positional, so their order must follow the Place constructor's parameter
        // order.
        return Place(id, name, shortDescription, longDescription, deleted, published, depublished,
            owner, geolocation, geolocationInfo, contactInfo, openHours, placeTypes, placeDetails,
            categories, tags, media)
    }

    /**
     * Writes the fields in the same order as the options table; an optional field's null is handed
     * to its adapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: Place?) {
        // A null Place is rejected; as the message says, callers needing null output wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("longDescription")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("deleted")
        nullableStringAdapter.toJson(writer, value_.deleted)
        writer.name("published")
        nullableStringAdapter.toJson(writer, value_.published)
        writer.name("depublished")
        nullableStringAdapter.toJson(writer, value_.depublished)
        writer.name("owner")
        ownerAdapter.toJson(writer, value_.owner)
        writer.name("geolocation")
        nullableGeolocationAdapter.toJson(writer, value_.geolocation)
        writer.name("geolocationInfo")
        nullableGeolocationInfoAdapter.toJson(writer, value_.geolocationInfo)
        writer.name("contactInfo")
        nullableContactInfoAdapter.toJson(writer, value_.contactInfo)
        writer.name("openHours")
        nullableOpenHoursAdapter.toJson(writer, value_.openHours)
        writer.name("placeTypes")
        placeTypesAdapter.toJson(writer, value_.placeTypes)
        writer.name("placeDetails")
        nullablePlaceDetailsAdapter.toJson(writer, value_.placeDetails)
        writer.name("categories")
        nullableListOfCategoryAdapter.toJson(writer, value_.categories)
        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value_.tags)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
