/*
 * Moshi adapter mapping MainPollingStation to and from a JSON object with no fields; fromJson
 * consumes one object and returns a new instance, while toJson writes {} for any non-null value.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The class has no properties, so any JSON object reads as a new instance and all its keys are
 * skipped.
 */
class MainPollingStationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MainPollingStation>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * 40 matches the result's length: 21 prefix characters, 18 for the type name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MainPollingStation").append(')')
    }

    override fun fromJson(reader: JsonReader): MainPollingStation {
        reader.beginObject()
        while (reader.hasNext()) {
            // With the empty options table, selectName answers -1 for every key, so the skip
            // branch is the only one ever taken.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainPollingStation(
        )
    }

    override fun toJson(writer: JsonWriter, value_: MainPollingStation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
