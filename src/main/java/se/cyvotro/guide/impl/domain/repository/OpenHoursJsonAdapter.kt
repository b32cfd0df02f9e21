/*
 * Converts OpenHours to and from JSON with Moshi by walking the object's fields by hand. fromJson
 * matches each name against a fixed option list and passes the value to a delegate adapter, one
 * for a string and one for a list of DatePeriod. toJson writes both fields in the same order.
 * Either field may be absent or null, so the result may hold nulls.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OpenHoursJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OpenHours>() {
    /**
     * The index order here is what the when branches in fromJson match: 0 is info and 1 is
     * periods.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info",
            "periods")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "info")

    @Suppress(
            "UNCHECKED_CAST"
    )
    private val nullableListOfDatePeriodAdapter: JsonAdapter<List<DatePeriod>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DatePeriod::class.java),
                    emptySet(), "periods")

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("OpenHours")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): OpenHours {
        var info: String? = null
        var periods: List<DatePeriod>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 ->
                info = nullableStringAdapter.fromJson(reader)
            1 ->
                periods = nullableListOfDatePeriodAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skipping the value leaves the reader at the next name, so unknown keys are
                // ignored instead of causing a failure.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return OpenHours(
                info = info,
                periods = periods
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpenHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("periods")
        nullableListOfDatePeriodAdapter.toJson(writer, value_.periods)
        writer.endObject()
    }
}
