/*
 * Converts EventV2.LocalTime objects to and from JSON objects whose offset, date and time keys are
 * all required strings. fromJson fills three locals in any key order. It rejects an explicit JSON
 * null as soon as it reads it, but a missing key only after the whole object is consumed. toJson
 * writes the three keys in a fixed order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EventV2_LocalTimeJsonAdapter(moshi: Moshi) : JsonAdapter<EventV2.LocalTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "date", "time")

  /**
   * The adapter is declared non-null, but Moshi's String adapter still returns null for a JSON
   * null, which is why each branch below has an elvis check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offset")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EventV2.LocalTime").append(')') }

  public override fun fromJson(reader: JsonReader): EventV2.LocalTime {
    var offset: String? = null
    var date: String? = null
    var time: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws JsonDataException, naming offset and the reader's path, before
        // any later key is read.
        0 -> offset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset",
            "offset", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventV2.LocalTime(
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventV2.LocalTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    stringAdapter.toJson(writer, value_.offset)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
