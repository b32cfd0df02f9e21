/*
 * Converts the nested MotasOchUmgas type to and from JSON with Moshi. fromJson walks one object
 * and ignores its contents, then returns a new instance. toJson writes an empty object for any
 * non-null value.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.MotasOchUmgas

/**
 * The class has no properties, so any JSON object reads as a new instance and all its keys are
 * skipped.
 */
internal class EventV2_EventType_MotasOchUmgasJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MotasOchUmgas>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * 21 + 31 + 1 = 53: the prefix, "EventV2.EventType.MotasOchUmgas" and the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EventV2.EventType.MotasOchUmgas").append(')')
    }

    override fun fromJson(reader: JsonReader): MotasOchUmgas {
        // Throws JsonDataException when the next token is not an object, so a JSON null here is an
        // error rather than a null result.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key, whatever type the value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MotasOchUmgas(
        )
    }

    override fun toJson(writer: JsonWriter, value_: MotasOchUmgas?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
