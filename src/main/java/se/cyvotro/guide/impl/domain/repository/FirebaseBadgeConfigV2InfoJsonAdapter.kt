/*
 * Converts FirebaseBadgeConfigV2Info to and from a JSON object with Moshi. fromJson walks the
 * object's keys once and matches each against a fixed options table. It reads matched values
 * through one shared String adapter and skips unknown keys. A JSON null or an absent key for
 * either property makes it throw. toJson writes both keys in a fixed order and refuses a null
 * value.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseBadgeConfigV2InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirebaseBadgeConfigV2Info>() {
    /**
     * Position in this list is what selectName returns, so 0 is title and 1 is description;
     * reordering these strings means reordering the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description"
    )

    /**
     * A single String adapter serves both properties, because both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): FirebaseBadgeConfigV2Info {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, such as an extra "subtitle".
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                -1 -> {
                    // Both the name and its value must be consumed, or the next loop pass would
                    // read the unknown value as if it were a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, so missingProperty here is kept
        // apart from the explicit-null case above; for example, {"title":"A"} passes the loop and
        // then fails on description.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }

        return FirebaseBadgeConfigV2Info(title, description)
    }

    /**
     * Nullable values must go through nullSafe(), which handles null before this method is
     * reached.
     */
    override fun toJson(writer: JsonWriter, value_: FirebaseBadgeConfigV2Info?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FirebaseBadgeConfigV2Info").append(')')
    }
}
