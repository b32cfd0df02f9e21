/*
 * Maps a JSON object with an integer count and the strings type, action and id to and from a
 * FirebasePredicate. fromJson reads the integer through an Int adapter and the three strings
 * through one shared String adapter, matching names by their index in options and skipping any
 * other name together with its value. A JSON null for a known key throws unexpectedNull at once,
 * while a missing key throws missingProperty only when the object is built after endObject. toJson
 * needs a non-null value and writes all four names in a fixed order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebasePredicateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirebasePredicate>() {
  /**
   * Indices 0 to 3 here select the when branches below; a key repeated in the input keeps its last
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "type", "action", "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(FirebasePredicate).
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FirebasePredicate").append(')') }

  public override fun fromJson(reader: JsonReader): FirebasePredicate {
    var count: Int? = null
    var type: String? = null
    var action: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
            "count", reader)
        1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> action = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        3 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebasePredicate(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirebasePredicate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    this.intAdapter.toJson(writer, value_.count)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("action")
    this.stringAdapter.toJson(writer, value_.action)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
