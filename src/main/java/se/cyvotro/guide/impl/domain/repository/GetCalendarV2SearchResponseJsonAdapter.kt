/*
 * Converts between JSON and GetCalendarV2SearchResponse. fromJson walks the object's keys and
 * collects limit, next, continuation and result into locals by their index in options, and builds
 * the response only once the object is closed. toJson writes the same four keys in that fixed
 * order. One String adapter serves both next and continuation because they share a type and have
 * no qualifiers.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCalendarV2SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCalendarV2SearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "next", "continuation",
      "result")

  /**
   * The boxed Integer type gives an adapter that accepts JSON null, so a null or absent limit ends
   * up as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val listOfEventV2Adapter: JsonAdapter<List<EventV2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventV2::class.java), emptySet(),
      "result")

  override fun toString(): String = "GeneratedJsonAdapter(GetCalendarV2SearchResponse)"

  override fun fromJson(reader: JsonReader): GetCalendarV2SearchResponse {
    var limit: Int? = null
    var next: String? = null
    var continuation: String? = null
    var result: List<EventV2>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> limit = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> continuation = nullableStringAdapter.fromJson(reader)
        // Example: {"limit":10,"result":[]} gives limit 10, null next and continuation, and an
        // empty result list, while {"result":null} throws on this line.
        3 -> result = listOfEventV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCalendarV2SearchResponse(
        limit = limit,
        next = next,
        continuation = continuation,
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCalendarV2SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("next")
    // Null next or continuation values still go to the String adapter; whether they appear as JSON
    // null or are left out depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("continuation")
    nullableStringAdapter.toJson(writer, value_.continuation)
    writer.name("result")
    listOfEventV2Adapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
