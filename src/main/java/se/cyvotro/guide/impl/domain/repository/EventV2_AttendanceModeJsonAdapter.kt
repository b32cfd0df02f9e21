/*
 * Converts an AttendanceMode to and from a JSON object whose optional "offline" and "online" keys
 * each hold a nested value. Reading walks the object key by key and hands each known value to an
 * adapter obtained from the Moshi instance for Offline or Online. It builds AttendanceMode only
 * after the object is closed. Writing emits the same two keys in a fixed order through those same
 * adapters.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.AttendanceMode
import se.cyvotro.guide.impl.domain.repository.EventV2.AttendanceMode.Offline
import se.cyvotro.guide.impl.domain.repository.EventV2.AttendanceMode.Online

internal class EventV2_AttendanceModeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttendanceMode>() {
    /**
     * Positions matter here: selectName returns 0 for "offline" and 1 for "online", and the
     * branches in fromJson match on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offline", "online")

    private val nullableOfflineAdapter: JsonAdapter<Offline?> =
        moshi.adapter(Offline::class.java, emptySet(), "offline")

    private val nullableOnlineAdapter: JsonAdapter<Online?> =
        moshi.adapter(Online::class.java, emptySet(), "online")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EventV2.AttendanceMode").append(')')
    }

    override fun fromJson(reader: JsonReader): AttendanceMode {
        // Both locals start null, so a key absent from the input leaves its field null, and a
        // repeated key overwrites the earlier value.
        var offline: Offline? = null
        var online: Online? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offline = nullableOfflineAdapter.fromJson(reader)
                1 -> online = nullableOnlineAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttendanceMode(
            offline = offline,
            online = online,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttendanceMode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offline")
        nullableOfflineAdapter.toJson(writer, value_.offline)
        writer.name("online")
        nullableOnlineAdapter.toJson(writer, value_.online)
        writer.endObject()
    }
}
