/*
 * Reads and writes GetPlaceResponse as a JSON object. It hands the integer and the place list to
 * adapters it gets from the Moshi instance at construction. Both properties are required: an
 * explicit null or an absent key throws, while unknown keys are skipped.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetPlaceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPlaceResponse>() {
  /**
   * The order of these names fixes the indices that selectName returns below: 0 is totalHits and 1
   * is results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalHits", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalHits")

  private val listOfPlaceAdapter: JsonAdapter<List<Place>> = moshi.adapter(Types.newParameterizedType(List::class.java, Place::class.java), emptySet(), "results")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(GetPlaceResponse)")
  }

  override fun fromJson(reader: JsonReader): GetPlaceResponse {
    var totalHits: Int? = null
    var results: List<Place>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, rather than waiting for the missing-property
        // check after the loop.
        0 -> totalHits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalHits", "totalHits", reader)
        1 -> results = listOfPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
            "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key, so
          // extra fields in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value is kept. A key that never appeared throws here, after
    // the whole object has been consumed.
    return GetPlaceResponse(
        totalHits = totalHits ?: throw Util.missingProperty("totalHits", "totalHits", reader),
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  /**
   * Always writes both keys in a fixed order. A null value must be handled by a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: GetPlaceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalHits")
    intAdapter.toJson(writer, value_.totalHits)
    writer.name("results")
    listOfPlaceAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
