/*
 * Reads and writes FirebaseSearchParam as a JSON object with integer radius and days, both handled
 * by one Int adapter. fromJson matches radius to index 0 and days to index 1, skips other names
 * with their values, and requires both keys with non-null values before building the result.
 * toJson rejects a null value, so nullable uses need nullSafe().
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseSearchParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirebaseSearchParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("radius", "days")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "radius")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FirebaseSearchParam").append(')') }

  public override fun fromJson(reader: JsonReader): FirebaseSearchParam {
    var radius: Int? = null
    var days: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null throws unexpectedNull here, so zero is never filled in as a default for a
        // null or missing radius.
        0 -> radius = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius",
            "radius", reader)
        1 -> days = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseSearchParam(
        radius = radius ?: throw Util.missingProperty("radius", "radius", reader),
        days = days ?: throw Util.missingProperty("days", "days", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirebaseSearchParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Field order on output is fixed: radius, then days.
    writer.beginObject()
    writer.name("radius")
    this.intAdapter.toJson(writer, value_.radius)
    writer.name("days")
    this.intAdapter.toJson(writer, value_.days)
    writer.endObject()
  }
}
