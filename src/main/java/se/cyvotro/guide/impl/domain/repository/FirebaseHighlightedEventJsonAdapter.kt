/*
 * Converts FirebaseHighlightedEvent to and from a JSON object whose keys calendarSubGroups and
 * searchParams are both required. Reading rejects a present key with a null value at once. After
 * the loop it rejects any required key that never appeared. Each rejection throws the
 * JsonDataException built by Moshi's Util helpers, which carries the reader's path. Unknown keys
 * are skipped, and writing emits both lists through their element adapters.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FirebaseHighlightedEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseHighlightedEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("calendarSubGroups",
      "searchParams")

  /**
   * Elements are requested as boxed Integers, which is how a List<Int> holds them at runtime.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "calendarSubGroups")

  private val listOfFirebaseSearchParamAdapter: JsonAdapter<List<FirebaseSearchParam>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FirebaseSearchParam::class.java),
      emptySet(), "searchParams")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FirebaseHighlightedEvent").append(')') }

  override fun fromJson(reader: JsonReader): FirebaseHighlightedEvent {
    // These locals stay nullable so a missing key can be detected after the loop; null here means
    // the key was not seen.
    var calendarSubGroups: List<Int>? = null
    var searchParams: List<FirebaseSearchParam>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key fails here instead of counting as absent; {"calendarSubGroups":
        // null, "searchParams": []} throws at this point.
        0 -> {
          // calendarSubGroups
          calendarSubGroups =
              listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calendarSubGroups",
              "calendarSubGroups", reader)
        }
        1 -> {
          // searchParams
          searchParams =
              listOfFirebaseSearchParamAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("searchParams", "searchParams", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after endObject, so {"searchParams": []} is read completely and then
    // fails on the missing calendarSubGroups, which is checked first.
    return FirebaseHighlightedEvent(
        calendarSubGroups = calendarSubGroups ?: throw
            Util.missingProperty("calendarSubGroups", "calendarSubGroups", reader),
        searchParams = searchParams ?: throw Util.missingProperty("searchParams", "searchParams",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirebaseHighlightedEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calendarSubGroups")
    listOfIntAdapter.toJson(writer, value_.calendarSubGroups)
    writer.name("searchParams")
    listOfFirebaseSearchParamAdapter.toJson(writer, value_.searchParams)
    writer.endObject()
  }
}
