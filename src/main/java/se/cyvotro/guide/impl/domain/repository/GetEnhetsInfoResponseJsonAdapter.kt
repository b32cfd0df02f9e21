/*
 * Converts between JSON and GetEnhetsInfoResponse, reading the capitalized keys "Columns" and
 * "Rows" into lists of strings. Both keys are required. fromJson fails on an explicit null while
 * reading and on an absent key when it builds the result, and toJson always writes both keys.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetEnhetsInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetEnhetsInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Columns", "Rows")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "Columns")

  /**
   * The nested parameterized type List<List<String>> decodes each row as its own string list. Rows
   * of differing lengths are kept as they are, since nothing here compares them with Columns.
   */
  private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "Rows")

  override fun toString(): String = "GeneratedJsonAdapter(GetEnhetsInfoResponse)"

  override fun fromJson(reader: JsonReader): GetEnhetsInfoResponse {
    var Columns: List<String>? = null
    var Rows: List<List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> Columns = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Columns",
            "Columns", reader)
        1 -> Rows = listOfListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Rows",
            "Rows", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetEnhetsInfoResponse(
        Columns = Columns ?: throw Util.missingProperty("Columns", "Columns", reader),
        Rows = Rows ?: throw Util.missingProperty("Rows", "Rows", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetEnhetsInfoResponse?) {
    // Throwing here instead of writing a JSON null keeps the output an object every time;
    // nullSafe() adds null handling around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Columns")
    listOfStringAdapter.toJson(writer, value_.Columns)
    writer.name("Rows")
    listOfListOfStringAdapter.toJson(writer, value_.Rows)
    writer.endObject()
  }
}
