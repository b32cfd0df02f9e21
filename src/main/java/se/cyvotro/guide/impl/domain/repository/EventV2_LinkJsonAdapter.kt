/*
 * Converts EventV2.Link objects to and from JSON objects with the keys title, url, qr and tags,
 * each of them optional. fromJson reads the object once and matches each key against a prebuilt
 * option table. It passes each value to one of two shared Moshi adapters, one for strings and one
 * for string lists. toJson writes the four keys in a fixed order through those same adapters.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EventV2_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<EventV2.Link>() {
  /**
   * fromJson's when branches depend on this index order, with title at 0 and tags at 3, so
   * reordering or inserting a key means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "qr", "tags")

  /**
   * One adapter serves title, url and qr; the last argument only labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The List<String> type is built through Types.newParameterizedType so each element goes through
   * a String adapter; a JSON null list gives null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "tags")

  /**
   * Capacity 34 is the exact length: 21 for the prefix, 12 for EventV2.Link and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EventV2.Link").append(')') }

  public override fun fromJson(reader: JsonReader): EventV2.Link {
    var title: String? = null
    var url: String? = null
    var qr: String? = null
    var tags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> qr = nullableStringAdapter.fromJson(reader)
        3 -> tags = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must run first; skipValue
          // then discards the whole value, even a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventV2.Link(
        title = title,
        url = url,
        qr = qr,
        tags = tags
    )
  }

  /**
   * A null Link is refused, but null fields are written as JSON null, and the writer drops those
   * pairs unless serializeNulls is on.
   */
  public override fun toJson(writer: JsonWriter, value_: EventV2.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("qr")
    nullableStringAdapter.toJson(writer, value_.qr)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
