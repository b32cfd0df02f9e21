/*
 * Converts Image to and from a JSON object with five optional properties. The tag list uses one
 * child adapter, and all four string fields share a single nullable string adapter; both are
 * fetched from Moshi once at construction. A missing key and an explicit null both become null,
 * and unknown keys are skipped. Writing always goes through all five keys in the same fixed order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  /**
   * selectName maps indices 0 to 4 to these names in this order. If the order changes, the when
   * branches in fromJson must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tags", "url", "providerRef",
      "provider", "alternateDescription")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

  /**
   * The "url" label only names this adapter. The same adapter is reused for providerRef, provider
   * and alternateDescription.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(Image)")
  }

  override fun fromJson(reader: JsonReader): Image {
    var tags: List<String>? = null
    var url: String? = null
    var providerRef: String? = null
    var provider: String? = null
    var alternateDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nullable adapters return null for a JSON null, so no null check is needed on any
        // branch.
        0 -> tags = nullableListOfStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> providerRef = nullableStringAdapter.fromJson(reader)
        3 -> provider = nullableStringAdapter.fromJson(reader)
        4 -> alternateDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable, so an empty object {} yields an Image with all five fields null.
    return Image(
        tags = tags,
        url = url,
        providerRef = providerRef,
        provider = provider,
        alternateDescription = alternateDescription
    )
  }

  /**
   * Null properties are written as JSON null values. Whether those entries appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("providerRef")
    nullableStringAdapter.toJson(writer, value_.providerRef)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("alternateDescription")
    nullableStringAdapter.toJson(writer, value_.alternateDescription)
    writer.endObject()
  }
}
