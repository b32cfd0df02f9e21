/*
 * Converts the whole badge configuration to and from JSON with Moshi. fromJson reads the info,
 * visitedChurches and badges keys in any order. It hands each value to a nested adapter obtained
 * from the Moshi instance at construction. An explicit null or an absent key for any of the three
 * makes it throw; unknown keys are skipped. toJson writes the three keys in a fixed order through
 * the same nested adapters, so nested objects and list elements follow whatever adapters Moshi
 * supplies for those types.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FirebaseBadgeConfigV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirebaseBadgeConfigV2>() {
    /**
     * The index of each name here is the branch number used in fromJson: 0 is info, 1 is
     * visitedChurches, 2 is badges.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "info",
        "visitedChurches",
        "badges"
    )

    private val firebaseBadgeConfigV2InfoAdapter: JsonAdapter<FirebaseBadgeConfigV2Info> =
        moshi.adapter(
            FirebaseBadgeConfigV2Info::class.java,
            emptySet(),
            "info"
        )

    /**
     * Types.newParameterizedType builds the generic type List<FirebaseVisitedChurch>, so Moshi
     * returns a list adapter for that element type instead of a raw List one.
     */
    private val listOfFirebaseVisitedChurchAdapter: JsonAdapter<List<FirebaseVisitedChurch>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FirebaseVisitedChurch::class.java),
            emptySet(),
            "visitedChurches"
        )

    /**
     * Built the same way as the visited-church list adapter, with FirebaseBadge as the element
     * type.
     */
    private val listOfFirebaseBadgeAdapter: JsonAdapter<List<FirebaseBadge>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FirebaseBadge::class.java),
        emptySet(),
        "badges"
    )

    override fun fromJson(reader: JsonReader): FirebaseBadgeConfigV2 {
        var info: FirebaseBadgeConfigV2Info? = null
        var visitedChurches: List<FirebaseVisitedChurch>? = null
        var badges: List<FirebaseBadge>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, because each branch
            // simply reassigns its variable.
            when (reader.selectName(options)) {
                0 -> {
                    info = firebaseBadgeConfigV2InfoAdapter.fromJson(reader)
                    if (info == null) {
                        throw Util.unexpectedNull("info", "info", reader)
                    }
                }
                1 -> {
                    // An empty array [] yields an empty list and passes; only a JSON null is
                    // rejected.
                    visitedChurches = listOfFirebaseVisitedChurchAdapter.fromJson(reader)
                    if (visitedChurches == null) {
                        throw Util.unexpectedNull("visitedChurches", "visitedChurches", reader)
                    }
                }
                2 -> {
                    badges = listOfFirebaseBadgeAdapter.fromJson(reader)
                    if (badges == null) {
                        throw Util.unexpectedNull("badges", "badges", reader)
                    }
                }
                -1 -> {
                    // Consuming both the name and its value keeps the reader positioned at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a missing key is reported only once the whole
        // object has been read; for example, {"info":{...},"badges":[]} fails here on
        // visitedChurches.
        if (info == null) {
            throw Util.missingProperty("info", "info", reader)
        }
        if (visitedChurches == null) {
            throw Util.missingProperty("visitedChurches", "visitedChurches", reader)
        }
        if (badges == null) {
            throw Util.missingProperty("badges", "badges", reader)
        }

        return FirebaseBadgeConfigV2(
            info,
            visitedChurches,
            badges
        )
    }

    /**
     * Nullable configurations must be written through nullSafe(), which handles null before this
     * method is called.
     */
    override fun toJson(writer: JsonWriter, value_: FirebaseBadgeConfigV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the order info, visitedChurches, badges, whatever order they had
        // when read.
        writer.beginObject()
        writer.name("info")
        firebaseBadgeConfigV2InfoAdapter.toJson(writer, value_.info)
        writer.name("visitedChurches")
        listOfFirebaseVisitedChurchAdapter.toJson(writer, value_.visitedChurches)
        writer.name("badges")
        listOfFirebaseBadgeAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }

    /**
     * The value passed to buildString is only the builder's starting capacity and does not change
     * the text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FirebaseBadgeConfigV2").append(')')
    }
}
