/*
 * Reads and writes FirebaseVisitedChurch as a JSON object with the keys count, title and
 * description, and all three are required. fromJson puts each known key into a local variable and
 * skips any other key. It builds the object only after the closing brace, so a missing or null
 * field throws instead of taking a default. toJson writes the three keys in a fixed order, using
 * the int and string adapters taken from the Moshi instance at construction.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseVisitedChurchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirebaseVisitedChurch>() {
    /**
     * The index order here decides the when branches in fromJson: 0 is count, 1 is title and 2 is
     * description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "title", "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "count")
    /**
     * The same string adapter handles both title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

    /**
     * A capacity of 43 fits the label exactly: 21 characters for the prefix, 21 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FirebaseVisitedChurch").append(')')
        }

    override fun fromJson(reader: JsonReader): FirebaseVisitedChurch {
        var count: Int? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming a name it does not match, so that branch has
            // to skip both the name and its value; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                    "count", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so any of the three keys that never appeared throws
        // here.
        return FirebaseVisitedChurch(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FirebaseVisitedChurch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
