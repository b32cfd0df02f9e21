/*
 * Converts Article objects to and from JSON objects that use a fixed set of fifteen keys. The
 * constructor asks the given Moshi for one delegate adapter per distinct field type, and both
 * directions share these delegates. fromJson accepts the keys in any order, holds each value in a
 * local variable and builds the Article once the object ends. toJson writes all keys in one fixed
 * order. Only documentId is required; every other field may be null or absent, and unknown keys
 * are skipped.
 */
package se.cyvotro.guide.impl.domain.repository.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Article>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson map
     * positions 0 to 14 to fields, so reordering or inserting a key here shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentId",
            "headline", "subtitle", "description", "virtualUrl", "eventUsePosition", "eventSearchText",
            "tagsCategoriesFilterAnd", "imageCrops", "placeInfo", "eventTags", "eventCategories",
            "eventUnitIds", "publishDate", "ranking")

    /**
     * This is the only delegate whose result is checked against null, because documentId is the
     * one required field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "documentId")

    /**
     * One string delegate serves headline, subtitle, description, virtualUrl, eventSearchText and
     * publishDate; the "headline" label does not tie it to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "headline")

    /**
     * The boxed Boolean type lets the delegate return null; eventUsePosition and
     * tagsCategoriesFilterAnd share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "eventUsePosition")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "imageCrops")

    private val nullablePlaceInfoAdapter: JsonAdapter<PlaceInfo?> =
            moshi.adapter(PlaceInfo::class.java, emptySet(), "placeInfo")

    /**
     * Serves both eventTags and eventCategories, which are both lists of Tag.
     */
    private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java),
            emptySet(), "eventTags")

    /**
     * The element type is the boxed Integer, which is how List<Int> appears at runtime.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "eventUnitIds")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ranking")

    /**
     * A capacity of 29 equals the length of the text built below.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Article").append(')')
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one. A key that never appears
     * leaves its field null.
     */
    override fun fromJson(reader: JsonReader): Article {
        // Every local starts as null so that, after the loop, an absent documentId can be told
        // apart from a present one.
        var documentId: Long? = null
        var headline: String? = null
        var subtitle: String? = null
        var description: String? = null
        var virtualUrl: String? = null
        var eventUsePosition: Boolean? = null
        var eventSearchText: String? = null
        var tagsCategoriesFilterAnd: Boolean? = null
        var imageCrops: List<String>? = null
        var placeInfo: PlaceInfo? = null
        var eventTags: List<Tag>? = null
        var eventCategories: List<Tag>? = null
        var eventUnitIds: List<Int>? = null
        var publishDate: String? = null
        var ranking: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for documentId fails here at once, with an exception
                // naming the key and the reader's path.
                0 -> documentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentId", "documentId", reader)
                1 -> headline = nullableStringAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> virtualUrl = nullableStringAdapter.fromJson(reader)
                5 -> eventUsePosition = nullableBooleanAdapter.fromJson(reader)
                6 -> eventSearchText = nullableStringAdapter.fromJson(reader)
                7 -> tagsCategoriesFilterAnd = nullableBooleanAdapter.fromJson(reader)
                8 -> imageCrops = nullableListOfStringAdapter.fromJson(reader)
                9 -> placeInfo = nullablePlaceInfoAdapter.fromJson(reader)
                10 -> eventTags = nullableListOfTagAdapter.fromJson(reader)
                11 -> eventCategories = nullableListOfTagAdapter.fromJson(reader)
                12 -> eventUnitIds = nullableListOfIntAdapter.fromJson(reader)
                13 -> publishDate = nullableStringAdapter.fromJson(reader)
                14 -> ranking = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue then consumes its whole value,
                    // nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any caller
        // reading a larger document.
        reader.endObject()
        // For example, {"headline":"x"} throws here because documentId never appeared, while
        // {"documentId":7} yields an Article with every other field null.
        return Article(
                documentId = documentId ?: throw Util.missingProperty("documentId", "documentId",
                        reader),
                headline = headline,
                subtitle = subtitle,
                description = description,
                virtualUrl = virtualUrl,
                eventUsePosition = eventUsePosition,
                eventSearchText = eventSearchText,
                tagsCategoriesFilterAnd = tagsCategoriesFilterAnd,
                imageCrops = imageCrops,
                placeInfo = placeInfo,
                eventTags = eventTags,
                eventCategories = eventCategories,
                eventUnitIds = eventUnitIds,
                publishDate = publishDate,
                ranking = ranking
        )
    }

    /**
     * Null fields still get a name call. Whether they come out as JSON null or are dropped depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options list, so output read back through fromJson
        // restores every field.
        writer.beginObject()
        writer.name("documentId")
        longAdapter.toJson(writer, value_.documentId)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("virtualUrl")
        nullableStringAdapter.toJson(writer, value_.virtualUrl)
        writer.name("eventUsePosition")
        nullableBooleanAdapter.toJson(writer, value_.eventUsePosition)
        writer.name("eventSearchText")
        nullableStringAdapter.toJson(writer, value_.eventSearchText)
        writer.name("tagsCategoriesFilterAnd")
        nullableBooleanAdapter.toJson(writer, value_.tagsCategoriesFilterAnd)
        writer.name("imageCrops")
        nullableListOfStringAdapter.toJson(writer, value_.imageCrops)
        writer.name("placeInfo")
        nullablePlaceInfoAdapter.toJson(writer, value_.placeInfo)
        writer.name("eventTags")
        nullableListOfTagAdapter.toJson(writer, value_.eventTags)
        writer.name("eventCategories")
        nullableListOfTagAdapter.toJson(writer, value_.eventCategories)
        writer.name("eventUnitIds")
        nullableListOfIntAdapter.toJson(writer, value_.eventUnitIds)
        writer.name("publishDate")
        nullableStringAdapter.toJson(writer, value_.publishDate)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value_.ranking)
        writer.endObject()
    }
}
