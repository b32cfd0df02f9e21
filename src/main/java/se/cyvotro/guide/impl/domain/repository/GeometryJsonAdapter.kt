/*
 * Reads and writes Geometry as a JSON object with an optional type string and an optional array of
 * numbers under coordinates, and skips unknown keys when reading. Each field stays null when its
 * key is absent or null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")
    /**
     * The element type must be given as a parameterized type because List::class alone carries no
     * element type; javaObjectType selects the boxed Double that list elements need.
     */
    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
        moshi.adapter<List<Double>>(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "coordinates")


    /**
     * 30 = 21 prefix characters + 8 for the type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Geometry").append(')')
        }

    override fun fromJson(reader: JsonReader): Geometry {
        var type: String? = null
        var coordinates: List<Double>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> coordinates = nullableListOfDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Geometry(
            type = type,
            coordinates = coordinates
        )
    }

    override fun toJson(writer: JsonWriter, value_: Geometry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes type before coordinates every time, whatever the key order was in the input that
        // produced the value.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("coordinates")
        nullableListOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.endObject()
    }
}
