package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The class has no properties, so any JSON object reads as a new instance and all its keys are
 * skipped.
 */
class ParishHomeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParishHome>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ParishHome").append(')')
    }

    override fun fromJson(reader: JsonReader): ParishHome {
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
        return ParishHome(
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParishHome?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
