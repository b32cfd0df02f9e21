/*
 * Reads and writes DatePeriod JSON objects by matching each key against a three-entry option table
 * and delegating the value to a String or Days adapter. Both adapters are fetched once from Moshi
 * when this adapter is built. fromJson never fails on missing keys, since every property is
 * nullable.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DatePeriodJsonAdapter(moshi: Moshi) : JsonAdapter<DatePeriod>() {
    /**
     * Indices 0, 1 and 2 here are the when branches in fromJson, so the order matters.
     */
    private val options: Options = Options.of("validFrom", "validTo", "days")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "validFrom")

    private val nullableDaysAdapter: JsonAdapter<Days?> = moshi.adapter(Days::class.java, emptySet(),
            "days")

    /**
     * 32 is the length of the appended text: 21 for the prefix, 10 for DatePeriod and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(DatePeriod)")
        }

    override fun fromJson(reader: JsonReader): DatePeriod {
        var validFrom: String? = null
        var validTo: String? = null
        var days: Days? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> validFrom = nullableStringAdapter.fromJson(reader)
                1 -> validTo = nullableStringAdapter.fromJson(reader)
                2 -> days = nullableDaysAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped; skipping only the name would
                    // leave the value to be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DatePeriod(
            validFrom = validFrom,
            validTo = validTo,
            days = days
        )
    }

    override fun toJson(writer: JsonWriter, value_: DatePeriod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validFrom")
        nullableStringAdapter.toJson(writer, value_.validFrom)
        writer.name("validTo")
        nullableStringAdapter.toJson(writer, value_.validTo)
        writer.name("days")
        nullableDaysAdapter.toJson(writer, value_.days)
        writer.endObject()
    }
}
