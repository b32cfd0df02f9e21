/*
 * Converts Days to and from a JSON object with the keys mo through su. All seven days go through
 * one shared List<TimePeriod> adapter that Moshi supplies. Reading fills seven locals, skips keys
 * it does not know, and builds Days only after the object closes. Writing emits all seven keys in
 * a fixed order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DaysJsonAdapter(moshi: Moshi) : JsonAdapter<Days>() {
  /**
   * The order is significant because selectName returns the index of the matched key, so 0 is mo
   * and 6 is su, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mo", "tu", "we", "th",
      "fr", "sa", "su")

  /**
   * One adapter serves every day because all seven fields share the same nullable list type.
   */
  private val nullableListOfTimePeriodAdapter: JsonAdapter<List<TimePeriod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimePeriod::class.java),
      emptySet(), "mo")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(")
      append("Days")
      append(')')
      }

  override fun fromJson(reader: JsonReader): Days {
    reader.beginObject()
    var mo: List<TimePeriod>? = null
    var tu: List<TimePeriod>? = null
    var we: List<TimePeriod>? = null
    var th: List<TimePeriod>? = null
    var fr: List<TimePeriod>? = null
    var sa: List<TimePeriod>? = null
    var su: List<TimePeriod>? = null
    // If a key repeats in the input, the later value overwrites the earlier one. A key that never
    // appears leaves its day null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mo = nullableListOfTimePeriodAdapter.fromJson(reader)
        1 -> tu = nullableListOfTimePeriodAdapter.fromJson(reader)
        2 -> we = nullableListOfTimePeriodAdapter.fromJson(reader)
        3 -> th = nullableListOfTimePeriodAdapter.fromJson(reader)
        4 -> fr = nullableListOfTimePeriodAdapter.fromJson(reader)
        5 -> sa = nullableListOfTimePeriodAdapter.fromJson(reader)
        6 -> su = nullableListOfTimePeriodAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Days(
        mo = mo,
        tu = tu,
        we = we,
        th = th,
        fr = fr,
        sa = sa,
        su = su
    )
  }

  override fun toJson(writer: JsonWriter, value_: Days?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even when its day is null, and that null is handed to the list adapter
    // to encode.
    writer.beginObject()
    writer.name("mo")
    nullableListOfTimePeriodAdapter.toJson(writer, value_.mo)
    writer.name("tu")
    nullableListOfTimePeriodAdapter.toJson(writer, value_.tu)
    writer.name("we")
    nullableListOfTimePeriodAdapter.toJson(writer, value_.we)
    writer.name("th")
    nullableListOfTimePeriodAdapter.toJson(writer, value_.th)
    writer.name("fr")
    nullableListOfTimePeriodAdapter.toJson(writer, value_.fr)
    writer.name("sa")
    nullableListOfTimePeriodAdapter.toJson(writer, value_.sa)
    writer.name("su")
    nullableListOfTimePeriodAdapter.toJson(writer, value_.su)
    writer.endObject()
  }
}
