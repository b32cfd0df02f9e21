/*
 * Reads and writes a TimePeriod as a JSON object with optional "from" and "to" strings, skipping
 * any other members. fromJson gathers both values into locals in any order and builds the
 * TimePeriod after the object closes. toJson writes both names in that fixed order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimePeriodJsonAdapter(moshi: Moshi) : JsonAdapter<TimePeriod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

    /**
     * One nullable string adapter serves both fields; the "from" passed here only labels it in
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "from")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TimePeriod").append(')')
    }

    override fun fromJson(reader: JsonReader): TimePeriod {
        var from: String? = null
        var to: String? = null
        reader.beginObject()
        // Both fields may be null, so "{}" gives TimePeriod(null, null), and the strings are kept
        // exactly as written, with no date parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    to = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimePeriod(
                from = from,
                to = to
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimePeriod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.from)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
