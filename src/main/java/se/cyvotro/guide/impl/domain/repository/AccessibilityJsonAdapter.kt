/*
 * Converts Accessibility to and from JSON with Moshi. fromJson reads the five known keys into
 * local variables and then builds the object, and toJson writes the same keys in a fixed order.
 * Every field goes through one of two nullable delegate adapters taken from the Moshi instance
 * passed in.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessibilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Accessibility>() {
  /**
   * Key order sets the index that selectName returns, so it must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "toiletAccessible",
      "toiletSoapNonAllergenic", "hasHearingLoop", "hasRamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  /**
   * Boxed Boolean type, so JSON null can be read and written as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "toiletAccessible")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Accessibility").append(')') }

  override fun fromJson(reader: JsonReader): Accessibility {
    var info: String? = null
    var toiletAccessible: Boolean? = null
    var toiletSoapNonAllergenic: Boolean? = null
    var hasHearingLoop: Boolean? = null
    var hasRamp: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a key not in options. That key and its value are skipped, so extra JSON
      // fields do not cause a failure.
      when (reader.selectName(options)) {
        0 -> info = nullableStringAdapter.fromJson(reader)
        1 -> toiletAccessible = nullableBooleanAdapter.fromJson(reader)
        2 -> toiletSoapNonAllergenic = nullableBooleanAdapter.fromJson(reader)
        3 -> hasHearingLoop = nullableBooleanAdapter.fromJson(reader)
        4 -> hasRamp = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their fields null, and a key that appears twice keeps its
    // last value.
    return Accessibility(
        info = info,
        toiletAccessible = toiletAccessible,
        toiletSoapNonAllergenic = toiletSoapNonAllergenic,
        hasHearingLoop = hasHearingLoop,
        hasRamp = hasRamp,
    )
  }

  /**
   * A null value throws. Whether null fields are written out depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Accessibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("toiletAccessible")
    nullableBooleanAdapter.toJson(writer, value_.toiletAccessible)
    writer.name("toiletSoapNonAllergenic")
    nullableBooleanAdapter.toJson(writer, value_.toiletSoapNonAllergenic)
    writer.name("hasHearingLoop")
    nullableBooleanAdapter.toJson(writer, value_.hasHearingLoop)
    writer.name("hasRamp")
    nullableBooleanAdapter.toJson(writer, value_.hasRamp)
    writer.endObject()
  }
}
