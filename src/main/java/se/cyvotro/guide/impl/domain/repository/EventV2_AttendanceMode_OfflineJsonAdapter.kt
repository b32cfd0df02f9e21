/*
 * Reads and writes Offline as a JSON object that carries no fields: any keys in the input are
 * discarded, and the output is always the empty object {}.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.AttendanceMode.Offline

internal class EventV2_AttendanceMode_OfflineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Offline>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each name and value goes
     * through the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("EventV2.AttendanceMode.Offline").append(')')
    }

    override fun fromJson(reader: JsonReader): Offline {
        // beginObject throws if the next token is not an object, so a JSON null or a scalar fails
        // here rather than producing an Offline.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Offline(
        )
    }

    override fun toJson(writer: JsonWriter, value_: Offline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
