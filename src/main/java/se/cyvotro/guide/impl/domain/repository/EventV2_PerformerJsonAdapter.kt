/*
 * Converts EventV2.Performer objects to and from JSON objects with optional name and title strings
 * and an optional consentGiven boolean. fromJson matches keys against an option table and sends
 * strings and the boolean to separate Moshi adapters. Missing keys stay null. toJson writes the
 * three keys in a fixed order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EventV2_PerformerJsonAdapter(moshi: Moshi) : JsonAdapter<EventV2.Performer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "consentGiven")

  private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The boxed Boolean type is requested so that a JSON null maps to a Kotlin null; Moshi's
   * primitive boolean adapter would reject it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consentGiven")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EventV2.Performer").append(')') }

  public override fun fromJson(reader: JsonReader): EventV2.Performer {
    var name: String? = null
    var title: String? = null
    var consentGiven: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        // A non-boolean value such as "yes" makes the Boolean adapter throw rather than coerce it.
        2 -> consentGiven = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventV2.Performer(
        name = name,
        title = title,
        consentGiven = consentGiven
    )
  }

  /**
   * A null Performer is refused; a null consentGiven is written as JSON null, subject to the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: EventV2.Performer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("consentGiven")
    nullableBooleanAdapter.toJson(writer, value_.consentGiven)
    writer.endObject()
  }
}
