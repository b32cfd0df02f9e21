/*
 * Converts Article values to and from JSON objects with Moshi. fromJson walks the object key by
 * key, matches each name against a fixed option table, and hands each value to a delegate adapter
 * built once in the constructor; unknown keys are skipped. Values wait in nullable locals until
 * endObject, and only then is the Article built, so a missing required key is reported after the
 * whole object has been read. toJson writes all eight keys in a fixed order through the same
 * delegates.
 */
package se.cyvotro.guide.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<Article>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * rely on id being 0 through eventParams being 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "headline",
            "subtitle",
            "description",
            "url",
            "image",
            "placeInfo",
            "eventParams")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * This one String adapter serves every string field, not just headline; the name passed only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "headline")

    /**
     * This is the only delegate whose null result is accepted, so placeInfo may be JSON null or
     * absent altogether.
     */
    private val nullablePlaceInfoAdapter: JsonAdapter<Article.PlaceInfo?> =
            moshi.adapter<Article.PlaceInfo?>(Article.PlaceInfo::class.java, emptySet(),
            "placeInfo")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "eventParams")

    /**
     * The capacity of 29 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 7
     * for "Article" and 1 for ')'.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Article").append(')')
    }

    override fun fromJson(reader: JsonReader): Article {
        var id: Long? = null
        var headline: String? = null
        var subtitle: String? = null
        var description: String? = null
        var url: String? = null
        var image: String? = null
        var placeInfo: Article.PlaceInfo? = null
        var eventParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. For input
            // {"id":5,"headline":null}, id is set to 5, then headline's delegate returns null and
            // unexpectedNull throws at once.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> headline = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("headline", "headline", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                5 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                6 -> placeInfo = nullablePlaceInfoAdapter.fromJson(reader)
                7 -> eventParams = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("eventParams", "eventParams", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so skipName must run
                    // first; skipValue then discards the whole value, including nested objects or
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required property that never appeared throws missingProperty here, while an absent
        // placeInfo is passed through as null.
        return Article(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                placeInfo = placeInfo,
                eventParams = eventParams ?: throw Util.missingProperty("eventParams",
                        "eventParams", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("placeInfo")
        // placeInfo is written even when it is null; it goes to the nullable delegate rather than
        // being left out.
        nullablePlaceInfoAdapter.toJson(writer, value_.placeInfo)
        writer.name("eventParams")
        mapOfStringStringAdapter.toJson(writer, value_.eventParams)
        writer.endObject()
    }
}
