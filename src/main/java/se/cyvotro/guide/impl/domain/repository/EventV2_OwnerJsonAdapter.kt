/*
 * Converts EventV2.Owner objects to and from JSON objects with five optional string keys:
 * producerId, sourceId, id, name and type. fromJson reads the keys in any order through an option
 * table and passes every value to one nullable String adapter. Absent keys stay null. toJson
 * writes all five keys in the table's order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EventV2_OwnerJsonAdapter(moshi: Moshi) : JsonAdapter<EventV2.Owner>() {
  /**
   * Positions 0 to 4 match fromJson's when branches, so inserting a key means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("producerId", "sourceId", "id",
      "name", "type")

  /**
   * All five fields share this adapter; producerId only labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "producerId")

  /**
   * 35 is 21 for the prefix, 13 for EventV2.Owner and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventV2.Owner").append(')') }

  public override fun fromJson(reader: JsonReader): EventV2.Owner {
    var producerId: String? = null
    var sourceId: String? = null
    var id: String? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> producerId = nullableStringAdapter.fromJson(reader)
        1 -> sourceId = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName comes before skipValue,
          // which discards nested values whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventV2.Owner(
        producerId = producerId,
        sourceId = sourceId,
        id = id,
        name = name,
        type = type
    )
  }

  /**
   * A null Owner throws; null fields are written as JSON null unless the writer omits nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: EventV2.Owner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("producerId")
    nullableStringAdapter.toJson(writer, value_.producerId)
    writer.name("sourceId")
    nullableStringAdapter.toJson(writer, value_.sourceId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
