/*
 * Converts FirebaseFilterGroup to and from a JSON object with the keys name and filters. Reading
 * walks the object key by key and hands each known value to a Moshi adapter fetched once in the
 * constructor. It skips unknown keys and builds the group at the end, so a missing key stays null.
 * Writing always emits both keys and passes null values through to the field adapters.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FirebaseFilterGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseFilterGroup>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 for name, 1 for filters, and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "filters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Each list element is decoded by whatever adapter this Moshi instance resolves for
   * FirebaseFilter.
   */
  private val nullableListOfFirebaseFilterAdapter: JsonAdapter<List<FirebaseFilter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FirebaseFilter::class.java),
      emptySet(), "filters")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FirebaseFilterGroup").append(')') }

  override fun fromJson(reader: JsonReader): FirebaseFilterGroup {
    var name: String? = null
    var filters: List<FirebaseFilter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is simply reassigned, so the last value wins; {"name":"a","name":"b"}
      // yields name "b".
      when (reader.selectName(options)) {
        0 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // filters
          filters = nullableListOfFirebaseFilterAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseFilterGroup(
        name = name,
        filters = filters
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirebaseFilterGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("filters")
    nullableListOfFirebaseFilterAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}
