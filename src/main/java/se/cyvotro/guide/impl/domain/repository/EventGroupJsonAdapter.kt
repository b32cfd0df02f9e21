/*
 * Reads and writes EventGroup as a JSON object with the keys Id and Name. Id goes through Moshi's
 * boxed Int adapter and Name through its String adapter. Unknown keys are skipped when reading,
 * and both keys are always written.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventGroupJsonAdapter(moshi: Moshi) : JsonAdapter<EventGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name")

  /**
   * javaObjectType asks for java.lang.Integer, so the adapter can return null, which a primitive
   * int could not hold.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "Id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Name")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(")
      append("EventGroup")
      append(')')
      }

  override fun fromJson(reader: JsonReader): EventGroup {
    reader.beginObject()
    var Id: Int? = null
    var Name: String? = null
    while (reader.hasNext()) {
      // Index 0 is Id and 1 is Name, following the order passed to Options.of.
      when (reader.selectName(options)) {
        0 -> Id = nullableIntAdapter.fromJson(reader)
        1 -> Name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventGroup(
        Id = Id,
        Name = Name
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventGroup?) {
    // A null EventGroup fails immediately instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableIntAdapter.toJson(writer, value_.Id)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.Name)
    writer.endObject()
  }
}
