/*
 * Converts EventV2.Place objects to and from JSON objects with optional id and name strings.
 * fromJson reads the keys in any order, skips unrecognised ones and leaves absent ones null.
 * toJson writes id and then name.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EventV2_PlaceJsonAdapter(moshi: Moshi) : JsonAdapter<EventV2.Place>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * One nullable String adapter handles both fields; the id argument only labels errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventV2.Place").append(')') }

  public override fun fromJson(reader: JsonReader): EventV2.Place {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps its last value; for example, {"id":"a","id":"b"} gives id b.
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
    return EventV2.Place(
        id = id,
        name = name
    )
  }

  /**
   * A null Place is refused; null fields become JSON null unless the writer drops nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: EventV2.Place?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
