/*
 * Reads and writes Owner as JSON through Moshi, one field at a time. fromJson starts id, name and
 * type as nulls and builds Owner only after the object ends. Because id is required, an explicit
 * JSON null fails at once and an absent id fails when Owner is built. toJson always writes all
 * three names and writes null for a missing name or type.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OwnerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Owner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type")

    /**
     * This non-null adapter is used only for id; name and type use the nullable one.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return StringBuilder(27).append("GeneratedJsonAdapter(").append("Owner").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Owner {
        var id: String? = null
        var name: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for id throws a JsonDataException naming the field here,
                    // instead of later as a missing property.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id",
                                    reader)
                }
                1 ->
                    name = nullableStringAdapter.fromJson(reader)
                2 ->
                    type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Owner(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Owner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
