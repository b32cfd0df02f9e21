/*
 * Converts FirebaseFilter to and from a JSON object with the keys id, name, type, enabled and
 * iconKey. Reading assigns each recognized key by its index and skips unknown ones. Any missing
 * key stays null, so an empty object {} yields a filter whose five fields are all null. Writing
 * emits all five keys in that order and passes null values through to the field adapters.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FirebaseFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseFilter>() {
  /**
   * Indices 0 to 4 follow this key order and pick the branches of fromJson; reordering the list
   * changes which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "enabled",
      "iconKey")

  /**
   * This single String adapter serves id, name, type and iconKey, even though it is requested with
   * the label "id".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null instead of failing
   * as a primitive boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FirebaseFilter").append(')') }

  override fun fromJson(reader: JsonReader): FirebaseFilter {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var enabled: Boolean? = null
    var iconKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // enabled
          enabled = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          // iconKey
          iconKey = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseFilter(
        id = id,
        name = name,
        type = type,
        enabled = enabled,
        iconKey = iconKey
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirebaseFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("iconKey")
    nullableStringAdapter.toJson(writer, value_.iconKey)
    writer.endObject()
  }
}
