/*
 * Moshi adapter for the nested StudieOchSamtal type. A read requires one JSON object, ignores all
 * of its keys and values and produces a new instance. A write gives an empty object for any
 * non-null value and throws for null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.StudieOchSamtal

/**
 * The class has no properties, so any JSON object reads as a new instance and all its keys are
 * skipped.
 */
internal class EventV2_EventType_StudieOchSamtalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StudieOchSamtal>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * 21 for the prefix plus 33 for "EventV2.EventType.StudieOchSamtal" plus 1 for ')' gives
     * exactly 55.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("EventV2.EventType.StudieOchSamtal").append(')')
    }

    override fun fromJson(reader: JsonReader): StudieOchSamtal {
        // beginObject throws JsonDataException unless the next token opens an object, so a JSON
        // null or array is rejected.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Name and value are both skipped so that the next hasNext check looks at the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StudieOchSamtal(
        )
    }

    override fun toJson(writer: JsonWriter, value_: StudieOchSamtal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
