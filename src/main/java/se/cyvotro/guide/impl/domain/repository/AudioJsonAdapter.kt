/*
 * Converts Audio objects to and from JSON objects with six optional keys, using Moshi's streaming
 * reader and writer. Reading matches each key to an index in the options table and sends its value
 * to a shared nested adapter. Unknown keys are skipped, and keys that are absent leave their field
 * null. Writing emits all six keys in a fixed order, even when a value is null.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AudioJsonAdapter(moshi: Moshi) : JsonAdapter<Audio>() {
  /**
   * The index order here must match the branches in fromJson, so 0 is tags and 5 is description;
   * reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tags", "url", "providerRef", "provider", "title", "description")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "tags")

  /**
   * One String? adapter serves all five string fields, so a JSON null for any of them is accepted
   * and becomes null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Audio").append(')') }

  override fun fromJson(reader: JsonReader): Audio {
    var tags: List<String>? = null
    var url: String? = null
    var providerRef: String? = null
    var provider: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    // Duplicate keys are not rejected; a later occurrence overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tags = listOfStringAdapter.fromJson(reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
        }
        2 -> {
          providerRef = stringAdapter.fromJson(reader)
        }
        3 -> {
          provider = stringAdapter.fromJson(reader)
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
        }
        5 -> {
          description = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is nullable, so an empty object {} builds an Audio with all properties null
    // instead of throwing.
    return Audio(
        tags = tags,
        url = url,
        providerRef = providerRef,
        provider = provider,
        title = title,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: Audio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written before possibly null values; with Moshi's serializeNulls off, the writer
    // drops a name whose value is null.
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("providerRef")
    stringAdapter.toJson(writer, value_.providerRef)
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
