/*
 * Reads and writes PlaceInfo as JSON. fromJson walks the object's keys once and passes each known
 * value to a shared string adapter or a list-of-strings adapter. It builds the result at the end,
 * so missing keys stay null. toJson writes all four keys in a fixed order through the same
 * adapters.
 */
package se.cyvotro.guide.impl.domain.repository.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlaceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceInfo>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline",
        "subtitle", "description", "placeIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "headline")

    /**
     * Requested as List<String> through a parameterized type, so each element is read as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "placeIds")

    override fun fromJson(reader: JsonReader): PlaceInfo {
        var headline: String? = null
        var subtitle: String? = null
        var description: String? = null
        var placeIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> headline = nullableStringAdapter.fromJson(reader)
            1 -> subtitle = nullableStringAdapter.fromJson(reader)
            2 -> description = nullableStringAdapter.fromJson(reader)
            3 -> placeIds = nullableListOfStringAdapter.fromJson(reader)
            -1 -> {
                // selectName returned -1 for an unknown key, so its name and value are both
                // skipped and the loop can move on.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return PlaceInfo(
                headline = headline,
                subtitle = subtitle,
                description = description,
                placeIds = placeIds
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("placeIds")
        nullableListOfStringAdapter.toJson(writer, value_.placeIds)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 31 is the exact result length: 21 for the prefix, 9 for the class name and 1
        // for the closing bracket.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("PlaceInfo").append(')')
        }
    }
}
