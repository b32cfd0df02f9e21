/*
 * Converts a FirebaseBadge to and from a JSON object with eight required keys. Seven are strings
 * that share one String adapter, and the predicate uses a FirebasePredicate adapter taken from the
 * same Moshi instance. fromJson stores each key in a local and builds the badge only after the
 * whole object is read, so a missing or null key fails the read instead of producing a partial
 * badge. toJson writes the same eight names that options matches, so its output read back by
 * fromJson fills the same fields.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FirebaseBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirebaseBadge>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so this order
     * must match the branch numbers in fromJson; for example, "imageUrlActive" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "dialogMessage", "notReadyDescription", "imageUrlActive", "imageUrlDefault",
            "predicate")

    /**
     * One adapter serves all seven string properties; the "id" given here is only the label passed
     * with this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val firebasePredicateAdapter: JsonAdapter<FirebasePredicate> =
            moshi.adapter(FirebasePredicate::class.java, emptySet(), "predicate")

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FirebaseBadge").append(')')
    }

    public override fun fromJson(reader: JsonReader): FirebaseBadge {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var dialogMessage: String? = null
        var notReadyDescription: String? = null
        var imageUrlActive: String? = null
        var imageUrlDefault: String? = null
        var predicate: FirebasePredicate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice overwrites the earlier value. A null returned for any
                // key is rejected at once with unexpectedNull rather than left for the
                // missing-property check.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                3 -> dialogMessage = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dialogMessage", "dialogMessage", reader)
                4 -> notReadyDescription = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notReadyDescription", "notReadyDescription", reader)
                5 -> imageUrlActive = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageUrlActive", "imageUrlActive", reader)
                6 -> imageUrlDefault = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageUrlDefault", "imageUrlDefault", reader)
                7 -> predicate = firebasePredicateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("predicate", "predicate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested objects or arrays
                    // included, are consumed, so extra keys are ignored rather than failing the
                    // read or leaving the reader on an unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared in the object; missingProperty
        // throws, so a badge is only built when all eight keys were read.
        return FirebaseBadge(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            dialogMessage = dialogMessage ?: throw Util.missingProperty("dialogMessage",
                    "dialogMessage", reader),
            notReadyDescription = notReadyDescription ?: throw
                    Util.missingProperty("notReadyDescription", "notReadyDescription", reader),
            imageUrlActive = imageUrlActive ?: throw Util.missingProperty("imageUrlActive",
                    "imageUrlActive", reader),
            imageUrlDefault = imageUrlDefault ?: throw Util.missingProperty("imageUrlDefault",
                    "imageUrlDefault", reader),
            predicate = predicate ?: throw Util.missingProperty("predicate", "predicate", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FirebaseBadge?): Unit {
        // A null badge is refused rather than written as JSON null; callers who need that wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in a fixed order every time, because every FirebaseBadge
        // property is non-null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("dialogMessage")
        stringAdapter.toJson(writer, value_.dialogMessage)
        writer.name("notReadyDescription")
        stringAdapter.toJson(writer, value_.notReadyDescription)
        writer.name("imageUrlActive")
        stringAdapter.toJson(writer, value_.imageUrlActive)
        writer.name("imageUrlDefault")
        stringAdapter.toJson(writer, value_.imageUrlDefault)
        writer.name("predicate")
        firebasePredicateAdapter.toJson(writer, value_.predicate)
        writer.endObject()
    }
}
