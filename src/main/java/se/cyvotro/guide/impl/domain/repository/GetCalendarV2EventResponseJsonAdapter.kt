/*
 * Converts between JSON and GetCalendarV2EventResponse, whose only key is "result", handing the
 * EventV2 value to an adapter taken once from the supplied Moshi.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCalendarV2EventResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCalendarV2EventResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val eventV2Adapter: JsonAdapter<EventV2> = moshi.adapter(EventV2::class.java, emptySet(),
      "result")

  override fun toString(): String = "GeneratedJsonAdapter(GetCalendarV2EventResponse)"

  override fun fromJson(reader: JsonReader): GetCalendarV2EventResponse {
    var result: EventV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null "result" throws at once; an absent key leaves result null until
        // missingProperty throws below, so no response is built without a result.
        0 -> result = eventV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must run first; then this
          // drops the value, e.g. the "meta" object in {"meta":{},"result":...}.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCalendarV2EventResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCalendarV2EventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    eventV2Adapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
