/*
 * Converts Contact to and from a JSON object with optional keys email, phone, name and
 * consentGiven. The three text keys share one String adapter, and consentGiven uses a Boolean
 * adapter; both are obtained from the Moshi instance. fromJson fills one local per key and builds
 * Contact once the object closes, and toJson writes all four keys in a fixed order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.Contact

internal class EventV2_ContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contact>() {
    /**
     * selectName returns each name's position here, from 0 for "email" through 3 for
     * "consentGiven", and the branches in fromJson match on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "name", "consentGiven")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can carry null, which the
     * primitive boolean type cannot.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consentGiven")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EventV2.Contact").append(')')
    }

    override fun fromJson(reader: JsonReader): Contact {
        var email: String? = null
        var phone: String? = null
        var name: String? = null
        // A missing consentGiven stays null rather than becoming false, so an absent answer stays
        // distinguishable from an explicit false.
        var consentGiven: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> phone = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> consentGiven = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contact(
            email = email,
            phone = phone,
            name = name,
            consentGiven = consentGiven,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("consentGiven")
        nullableBooleanAdapter.toJson(writer, value_.consentGiven)
        writer.endObject()
    }
}
