/*
 * Reads and writes Article.PlaceInfo objects with Moshi, in the same way the Article adapter
 * handles its nested placeInfo value. Keys are matched against a four-name option table and
 * unknown keys are skipped. All four properties are required and non-null, so an absent key or a
 * JSON null ends in an exception.
 */
package se.cyvotro.guide.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Article_PlaceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Article.PlaceInfo>() {
    /**
     * fromJson's branches 0 to 3 follow this order: headline, subtitle, description, placeIds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "subtitle",
            "description", "placeIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "headline")

    /**
     * This adapter is built from a parameterized List<String> type, so each element is read as a
     * string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "placeIds")

    /**
     * 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for "Article.PlaceInfo" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Article.PlaceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): Article.PlaceInfo {
        var headline: String? = null
        var subtitle: String? = null
        var description: String? = null
        var placeIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys keep the last value, and a JSON null for any known key throws
            // unexpectedNull immediately.
            when (reader.selectName(options)) {
                0 -> headline = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("headline", "headline", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                3 -> placeIds = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("placeIds", "placeIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName runs first because a -1 match leaves the name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so if both headline and placeIds are absent, the
        // error names headline.
        return Article.PlaceInfo(
                headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                placeIds = placeIds ?: throw Util.missingProperty("placeIds", "placeIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Article.PlaceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("placeIds")
        // An empty list is written as []; only a missing or null list is an error when reading.
        listOfStringAdapter.toJson(writer, value_.placeIds)
        writer.endObject()
    }
}
