/*
 * Converts PlaceDetails to and from a JSON object with Moshi, handing each property to a nested
 * adapter fetched from the Moshi instance at construction. Reading matches keys against a fixed
 * option list and leaves absent ones null; writing emits the same seven names in the same order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PlaceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceDetails>() {
  /**
   * selectName returns a position in this list, which the when branches in fromJson map to
   * properties, so a new name needs a branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "hasToilet", "hasWifi",
      "hasCafe", "hasChargingStation", "hasParking", "accessibility")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  /**
   * javaObjectType selects boxed Boolean, so JSON null can be read and written, not just true or
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasToilet")

  private val nullableAccessibilityAdapter: JsonAdapter<Accessibility?> =
      moshi.adapter(Accessibility::class.java, emptySet(), "accessibility")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlaceDetails").append(')') }

  override fun fromJson(reader: JsonReader): PlaceDetails {
    reader.beginObject()
    var info: String? = null
    var hasToilet: Boolean? = null
    var hasWifi: Boolean? = null
    var hasCafe: Boolean? = null
    var hasChargingStation: Boolean? = null
    var hasParking: Boolean? = null
    var accessibility: Accessibility? = null
    while (reader.hasNext()) {
      // -1 means the key is not in options; a key seen twice keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> info = this.nullableStringAdapter.fromJson(reader)
        1 -> hasToilet = this.nullableBooleanAdapter.fromJson(reader)
        2 -> hasWifi = this.nullableBooleanAdapter.fromJson(reader)
        3 -> hasCafe = this.nullableBooleanAdapter.fromJson(reader)
        4 -> hasChargingStation = this.nullableBooleanAdapter.fromJson(reader)
        5 -> hasParking = this.nullableBooleanAdapter.fromJson(reader)
        6 -> accessibility = this.nullableAccessibilityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable, so a missing key yields null and nothing throws here; an empty
    // object gives all-null details.
    return PlaceDetails(
        info = info,
        hasToilet = hasToilet,
        hasWifi = hasWifi,
        hasCafe = hasCafe,
        hasChargingStation = hasChargingStation,
        hasParking = hasParking,
        accessibility = accessibility
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties go to writer.nullValue through the nested adapters, so whether their names
    // appear depends on the writer's serializeNulls setting.
    writer.name("info")
    this.nullableStringAdapter.toJson(writer, value_.info)
    writer.name("hasToilet")
    this.nullableBooleanAdapter.toJson(writer, value_.hasToilet)
    writer.name("hasWifi")
    this.nullableBooleanAdapter.toJson(writer, value_.hasWifi)
    writer.name("hasCafe")
    this.nullableBooleanAdapter.toJson(writer, value_.hasCafe)
    writer.name("hasChargingStation")
    this.nullableBooleanAdapter.toJson(writer, value_.hasChargingStation)
    writer.name("hasParking")
    this.nullableBooleanAdapter.toJson(writer, value_.hasParking)
    writer.name("accessibility")
    this.nullableAccessibilityAdapter.toJson(writer, value_.accessibility)
    writer.endObject()
  }
}
