/*
 * Converts ContactInfo to and from JSON objects one key at a time. fromJson walks the object's
 * names and matches each against a fixed option table. It then hands the value to a shared String
 * adapter or to the Phone adapter. toJson writes all seven keys in a fixed order through the same
 * adapters. The option table and adapters are built once from the Moshi instance at construction
 * and reused on every call.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfo>() {
    /**
     * Position in this list is the index that selectName returns, so it must stay in step with the
     * when branches in fromJson; reordering one without the other sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "postalCode", "city",
            "visitingAddress", "phone", "email", "url")

    /**
     * One adapter serves every String property; the "address" label only names the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address")

    private val nullablePhoneAdapter: JsonAdapter<Phone?> = moshi.adapter(Phone::class.java,
            emptySet(), "phone")

    /**
     * Capacity 33 is exactly the length of the appended text: 21 for the prefix, 11 for
     * ContactInfo and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(ContactInfo)")
        }

    override fun fromJson(reader: JsonReader): ContactInfo {
        var address: String? = null
        var postalCode: String? = null
        var city: String? = null
        var visitingAddress: String? = null
        var phone: Phone? = null
        var email: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a missing key stays null.
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> postalCode = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> visitingAddress = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullablePhoneAdapter.fromJson(reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactInfo(
            address = address,
            postalCode = postalCode,
            city = city,
            visitingAddress = visitingAddress,
            phone = phone,
            email = email,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("visitingAddress")
        nullableStringAdapter.toJson(writer, value_.visitingAddress)
        writer.name("phone")
        nullablePhoneAdapter.toJson(writer, value_.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
