/*
 * Converts GeolocationInfo to and from a JSON object with six optional string keys. Unlike the
 * adapter with required fields, fromJson accepts absent or null keys and leaves the matching
 * property null, and it skips any key not in the list. toJson always writes all six names in the
 * same order, so whether a null field shows up in the output depends on the writer's
 * serializeNulls setting.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeolocationInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeolocationInfo>() {
    /**
     * Option indexes 0 to 5 line up with the when branches below, so reordering one means
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lkf", "county", "municipality",
      "city", "localArea", "country")
    /**
     * One nullable string adapter is reused for all six fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "lkf")

    /**
     * 37 = 21 for the prefix + 15 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("GeolocationInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): GeolocationInfo {
        var lkf: String? = null
        var county: String? = null
        var municipality: String? = null
        var city: String? = null
        var localArea: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unmatched name unconsumed, so the -1 branch must skip it and
            // its value; if a key appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> lkf = nullableStringAdapter.fromJson(reader)
                1 -> county = nullableStringAdapter.fromJson(reader)
                2 -> municipality = nullableStringAdapter.fromJson(reader)
                3 -> city = nullableStringAdapter.fromJson(reader)
                4 -> localArea = nullableStringAdapter.fromJson(reader)
                5 -> country = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeolocationInfo(
            lkf = lkf,
            county = county,
            municipality = municipality,
            city = city,
            localArea = localArea,
            country = country
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeolocationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lkf")
        nullableStringAdapter.toJson(writer, value_.lkf)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("municipality")
        nullableStringAdapter.toJson(writer, value_.municipality)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("localArea")
        nullableStringAdapter.toJson(writer, value_.localArea)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
