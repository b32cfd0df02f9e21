/*
 * Converts Phone to and from JSON with Moshi, using one nullable Int adapter for all three fields.
 * fromJson starts each field at null and fills it in when its name appears, so a missing key and a
 * JSON null both leave null. Unknown keys are skipped. toJson writes countryCode, areaCode and
 * number in that order and writes null where a value is missing.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Phone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
            "areaCode", "number")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so the adapter accepts null; the
     * primitive int class would reject it.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "countryCode")

    override fun toString(): String {
        return StringBuilder(27).append("GeneratedJsonAdapter(").append("Phone").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Phone {
        var countryCode: Int? = null
        var areaCode: Int? = null
        var number: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is not a whole number within Int range makes the Int adapter throw,
                // for example an eleven-digit number.
                0 ->
                        countryCode = nullableIntAdapter.fromJson(reader)
                1 ->
                        areaCode = nullableIntAdapter.fromJson(reader)
                2 ->
                        number = nullableIntAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Phone(
                countryCode = countryCode,
                areaCode = areaCode,
                number = number
        )
    }

    override fun toJson(writer: JsonWriter, value_: Phone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableIntAdapter.toJson(writer, value_.countryCode)
        writer.name("areaCode")
        nullableIntAdapter.toJson(writer, value_.areaCode)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
