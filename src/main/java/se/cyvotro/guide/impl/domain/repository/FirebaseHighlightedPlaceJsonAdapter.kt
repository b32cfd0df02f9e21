/*
 * Converts between a JSON object holding the strings title, type and id and a
 * FirebaseHighlightedPlace, using Moshi's streaming reader and writer. fromJson walks the object's
 * names, keeps each matched value in a nullable local, skips unknown names, and builds the object
 * only after the closing brace, so all three keys must be present and non-null. toJson writes the
 * same three names in a fixed order through one shared String adapter.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseHighlightedPlaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirebaseHighlightedPlace>() {
  /**
   * selectName returns the index within this list, so title is 0, type 1 and id 2; the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FirebaseHighlightedPlace").append(')') }

  public override fun fromJson(reader: JsonReader): FirebaseHighlightedPlace {
    var title: String? = null
    var type: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key left out reaches here as null and throws missingProperty, unlike an explicit JSON
    // null, which already threw unexpectedNull while reading.
    return FirebaseHighlightedPlace(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirebaseHighlightedPlace?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
