/*
 * Converts Geolocation to and from a JSON object whose only known key is geometry, and hands the
 * nested object to the Geometry adapter that Moshi supplies. Other keys are skipped when reading,
 * and a missing or null geometry gives a Geolocation whose geometry is null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeolocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geolocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("geometry")
    private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter<Geometry>(Geometry::class.java,
      emptySet(), "geometry")

    /**
     * 33 = 21 prefix characters + 11 for the type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Geolocation").append(')')
        }

    override fun fromJson(reader: JsonReader): Geolocation {
        var geometry: Geometry? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> geometry = nullableGeometryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Geolocation(
            geometry = geometry
        )
    }

    override fun toJson(writer: JsonWriter, value_: Geolocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the outer value has to be non-null; a null geometry is passed on to the nullable
        // adapter.
        writer.beginObject()
        writer.name("geometry")
        nullableGeometryAdapter.toJson(writer, value_.geometry)
        writer.endObject()
    }
}
