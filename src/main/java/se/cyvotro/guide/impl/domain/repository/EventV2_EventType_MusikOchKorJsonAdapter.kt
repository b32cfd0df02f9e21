/*
 * Handles JSON for the nested MusikOchKor type through Moshi. Reading needs one object, which is
 * consumed and discarded before a new MusikOchKor is returned. Writing emits {}, and null input
 * throws, as the message says.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.MusikOchKor

/**
 * The class has no properties, so any JSON object reads as a new instance and all its keys are
 * skipped.
 */
internal class EventV2_EventType_MusikOchKorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MusikOchKor>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * The capacity is 51: 21 for the prefix, 29 for "EventV2.EventType.MusikOchKor" and 1 for ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("EventV2.EventType.MusikOchKor").append(')')
    }

    override fun fromJson(reader: JsonReader): MusikOchKor {
        reader.beginObject()
        while (reader.hasNext()) {
            // Since no option is ever matched, selectName always yields -1, and the only branch
            // handles it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MusikOchKor(
        )
    }

    override fun toJson(writer: JsonWriter, value_: MusikOchKor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output is {} whatever the value, so no data is written for this type.
        writer.endObject()
    }
}
