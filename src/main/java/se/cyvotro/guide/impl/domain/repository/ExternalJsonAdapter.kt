package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The class has no properties, so any JSON object reads as a new instance and all its keys are
 * skipped.
 */
internal class ExternalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<External>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("External").append(')')
    }

    override fun fromJson(reader: JsonReader): External {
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
        return External(
        )
    }

    override fun toJson(writer: JsonWriter, value_: External?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
