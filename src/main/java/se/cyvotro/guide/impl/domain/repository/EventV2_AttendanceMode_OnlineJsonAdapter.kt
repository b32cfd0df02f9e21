/*
 * Maps Online to a JSON object with no fields: input keys are read past and dropped, and writing
 * always yields {}.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.AttendanceMode.Online

internal class EventV2_AttendanceMode_OnlineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Online>() {
    /**
     * No names are listed, so every key read in fromJson takes the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("EventV2.AttendanceMode.Online").append(')')
    }

    override fun fromJson(reader: JsonReader): Online {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, and
                    // leaves the reader at the next key or at the closing brace that endObject
                    // expects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Online(
        )
    }

    override fun toJson(writer: JsonWriter, value_: Online?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
