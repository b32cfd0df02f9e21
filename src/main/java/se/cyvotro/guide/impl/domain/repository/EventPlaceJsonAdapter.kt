/*
 * Converts between EventPlace and JSON objects with the keys Id and Name. Any other key is
 * skipped. A missing key leaves null, and a repeated key keeps its last value.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EventPlaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventPlace>() {
  /**
   * Index 0 maps to Id and index 1 to Name in fromJson's when branches, so the order must not
   * change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Id")

  /**
   * Capacity 32 is 21 characters of prefix, plus 10 for EventPlace and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EventPlace").append(')')
    }

  override fun fromJson(reader: JsonReader): EventPlace {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventPlace(
        Id = id,
        Name = name
    )
  }

  /**
   * A null EventPlace throws. Both keys are written even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: EventPlace?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableStringAdapter.toJson(writer, value_.Id)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.Name)
    writer.endObject()
  }
}
