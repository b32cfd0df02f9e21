/*
 * Handles JSON for the nested Dropin type with Moshi. The reader must be at an object, which is
 * consumed key by key and discarded before a new Dropin is returned. Writing produces an empty
 * object, and passing null throws.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.Dropin

/**
 * The class has no properties, so any JSON object reads as a new instance and all its keys are
 * skipped.
 */
internal class EventV2_EventType_DropinJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Dropin>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * 21 prefix characters, 24 for "EventV2.EventType.Dropin" and the closing parenthesis make
     * exactly 46.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EventV2.EventType.Dropin").append(')')
    }

    override fun fromJson(reader: JsonReader): Dropin {
        // If the input holds anything other than an object, such as a string or null, this throws
        // before any key is read.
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
        // endObject confirms the closing brace, so the reader is left just past this object for
        // whatever comes next.
        reader.endObject()
        return Dropin(
        )
    }

    override fun toJson(writer: JsonWriter, value_: Dropin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
