/*
 * Converts between JSON objects and GetCalendarSearchResponse, reading three optional "@odata."
 * keys and a required "value" array of Event. fromJson matches each key against the options table
 * and stores the value in one of four locals by its index, then builds the response only after the
 * whole object is read. The Int, String and List<Event> adapters are taken once from the supplied
 * Moshi and reused for every read and write.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCalendarSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCalendarSearchResponse>() {
  /**
   * Indices 0 to 3 of these names must line up with the when branches in fromJson; reordering one
   * without the other would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("@odata.count",
      "@odata.nextLink", "@odata.context", "value")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null, so a null count
   * decodes to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "odataCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "odataNextLink")

  private val listOfEventAdapter: JsonAdapter<List<Event>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(GetCalendarSearchResponse)"

  override fun fromJson(reader: JsonReader): GetCalendarSearchResponse {
    var odataCount: Int? = null
    var odataNextLink: String? = null
    var odataContext: String? = null
    var value: List<Event>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> odataCount = nullableIntAdapter.fromJson(reader)
        1 -> odataNextLink = nullableStringAdapter.fromJson(reader)
        2 -> odataContext = nullableStringAdapter.fromJson(reader)
        // An explicit null for "value" fails here, while an absent "value" key fails later when
        // the response is built.
        3 -> value = listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCalendarSearchResponse(
        odataCount = odataCount,
        odataNextLink = odataNextLink,
        odataContext = odataContext,
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCalendarSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("@odata.count")
    nullableIntAdapter.toJson(writer, value_.odataCount)
    writer.name("@odata.nextLink")
    nullableStringAdapter.toJson(writer, value_.odataNextLink)
    writer.name("@odata.context")
    nullableStringAdapter.toJson(writer, value_.odataContext)
    writer.name("value")
    listOfEventAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
