/*
 * Converts a FirebaseDiscoveryConfig to and from a JSON object whose six keys are all optional.
 * Each key is decoded by an adapter resolved once from Moshi at construction, including
 * parameterized List adapters for image URLs and highlighted places. fromJson leaves any absent or
 * null key as null and never fails for a missing property, so an empty object yields a config with
 * every field null. toJson writes the same six names that options matches.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FirebaseDiscoveryConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirebaseDiscoveryConfig>() {
    /**
     * Positions in this list must match the branch numbers in fromJson; selectName gives -1 for
     * any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("intro", "topImageUrls",
            "eventInfo", "highlightedEvent", "showPopularEvents", "highlightedPlaces")

    /**
     * Shared by intro and eventInfo, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "intro")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a list adapter
     * with String elements rather than one for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "topImageUrls")

    private val nullableFirebaseHighlightedEventAdapter: JsonAdapter<FirebaseHighlightedEvent?> =
            moshi.adapter(FirebaseHighlightedEvent::class.java, emptySet(), "highlightedEvent")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null is read as null instead of failing
     * as it would for a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showPopularEvents")

    private val nullableListOfFirebaseHighlightedPlaceAdapter:
            JsonAdapter<List<FirebaseHighlightedPlace>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FirebaseHighlightedPlace::class.java), emptySet(), "highlightedPlaces")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FirebaseDiscoveryConfig").append(')')
    }

    public override fun fromJson(reader: JsonReader): FirebaseDiscoveryConfig {
        var intro: String? = null
        var topImageUrls: List<String>? = null
        var eventInfo: String? = null
        var highlightedEvent: FirebaseHighlightedEvent? = null
        var showPopularEvents: Boolean? = null
        var highlightedPlaces: List<FirebaseHighlightedPlace>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears more than once, the last value wins; a JSON null simply stores
                // null.
                0 -> intro = nullableStringAdapter.fromJson(reader)
                1 -> topImageUrls = nullableListOfStringAdapter.fromJson(reader)
                2 -> eventInfo = nullableStringAdapter.fromJson(reader)
                3 -> highlightedEvent = nullableFirebaseHighlightedEventAdapter.fromJson(reader)
                4 -> showPopularEvents = nullableBooleanAdapter.fromJson(reader)
                5 -> highlightedPlaces =
                        nullableListOfFirebaseHighlightedPlaceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue consume the unknown key and its whole value, nested
                    // or not, so extra keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is checked here; any field whose key was never seen stays null.
        return FirebaseDiscoveryConfig(
            intro = intro,
            topImageUrls = topImageUrls,
            eventInfo = eventInfo,
            highlightedEvent = highlightedEvent,
            showPopularEvents = showPopularEvents,
            highlightedPlaces = highlightedPlaces
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FirebaseDiscoveryConfig?): Unit {
        // A null config is refused; wrap this adapter with nullSafe() to write a JSON null for the
        // whole object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are written even when a value is null; whether a null entry actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value_.intro)
        writer.name("topImageUrls")
        nullableListOfStringAdapter.toJson(writer, value_.topImageUrls)
        writer.name("eventInfo")
        nullableStringAdapter.toJson(writer, value_.eventInfo)
        writer.name("highlightedEvent")
        nullableFirebaseHighlightedEventAdapter.toJson(writer, value_.highlightedEvent)
        writer.name("showPopularEvents")
        nullableBooleanAdapter.toJson(writer, value_.showPopularEvents)
        writer.name("highlightedPlaces")
        nullableListOfFirebaseHighlightedPlaceAdapter.toJson(writer, value_.highlightedPlaces)
        writer.endObject()
    }
}
