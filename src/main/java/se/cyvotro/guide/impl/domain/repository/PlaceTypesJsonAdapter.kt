/*
 * Reads and writes a PlaceTypes value as one JSON object with eight optional members, each handed
 * to the adapter for its own type. The constructor asks Moshi for those eight adapters once, and
 * fromJson and toJson reuse them, so the Moshi instance passed in must be able to supply an
 * adapter for every member type. fromJson collects members into locals in any order and builds
 * PlaceTypes only after the object closes, while toJson writes all eight names in one fixed order.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaceTypesJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceTypes>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches in fromJson: "churchAndChapel" is 0 and "partial" is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("churchAndChapel", "parishHome",
            "secretariat", "cemetery", "external", "pollingStation", "mainPollingStation", "partial")

    /**
     * Each adapter is fetched with no qualifier annotations; the last argument only names the
     * property in Moshi's error messages.
     */
    private val nullableChurchAndChapelAdapter: JsonAdapter<ChurchAndChapel?> =
            moshi.adapter(ChurchAndChapel::class.java, emptySet(), "churchAndChapel")

    private val nullableParishHomeAdapter: JsonAdapter<ParishHome?> =
            moshi.adapter(ParishHome::class.java, emptySet(), "parishHome")

    private val nullableSecretariatAdapter: JsonAdapter<Secretariat?> =
            moshi.adapter(Secretariat::class.java, emptySet(), "secretariat")

    private val nullableCemeteryAdapter: JsonAdapter<Cemetery?> =
            moshi.adapter(Cemetery::class.java, emptySet(), "cemetery")

    private val nullableExternalAdapter: JsonAdapter<External?> =
            moshi.adapter(External::class.java, emptySet(), "external")

    private val nullablePollingStationAdapter: JsonAdapter<PollingStation?> =
            moshi.adapter(PollingStation::class.java, emptySet(), "pollingStation")

    private val nullableMainPollingStationAdapter: JsonAdapter<MainPollingStation?> =
            moshi.adapter(MainPollingStation::class.java, emptySet(), "mainPollingStation")

    private val nullablePartialAdapter: JsonAdapter<Partial?> =
            moshi.adapter(Partial::class.java, emptySet(), "partial")

    /**
     * Label shown when the adapter is printed; the 32 only sizes the builder.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PlaceTypes").append(')')
    }

    /**
     * Every member is optional: an empty object "{}" yields PlaceTypes with all eight fields null,
     * and a member given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PlaceTypes {
        var chapel: ChurchAndChapel? = null
        var home: ParishHome? = null
        var secretariat: Secretariat? = null
        var cemetery: Cemetery? = null
        var external: External? = null
        var pollingStation: PollingStation? = null
        var mainPollingStation: MainPollingStation? = null
        var partial: Partial? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1, and that member is skipped with its value, so extra
            // members do not stop reading.
            when (reader.selectName(options)) {
                0 -> {
                    chapel = nullableChurchAndChapelAdapter.fromJson(reader)
                }
                1 -> {
                    home = nullableParishHomeAdapter.fromJson(reader)
                }
                2 -> {
                    secretariat = nullableSecretariatAdapter.fromJson(reader)
                }
                3 -> {
                    cemetery = nullableCemeteryAdapter.fromJson(reader)
                }
                4 -> {
                    external = nullableExternalAdapter.fromJson(reader)
                }
                5 -> {
                    pollingStation = nullablePollingStationAdapter.fromJson(reader)
                }
                6 -> {
                    mainPollingStation = nullableMainPollingStationAdapter.fromJson(reader)
                }
                7 -> {
                    partial = nullablePartialAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left after this object for the caller.
        reader.endObject()
        return PlaceTypes(
                chapel,
                home,
                secretariat,
                cemetery,
                external,
                pollingStation,
                mainPollingStation,
                partial
        )
    }

    /**
     * A nullable PlaceTypes must go through nullSafe(). All eight names are written even when
     * their values are null; whether those nulls stay in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PlaceTypes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("churchAndChapel")
        nullableChurchAndChapelAdapter.toJson(writer, value_.churchAndChapel)
        writer.name("parishHome")
        nullableParishHomeAdapter.toJson(writer, value_.parishHome)
        writer.name("secretariat")
        nullableSecretariatAdapter.toJson(writer, value_.secretariat)
        writer.name("cemetery")
        nullableCemeteryAdapter.toJson(writer, value_.cemetery)
        writer.name("external")
        nullableExternalAdapter.toJson(writer, value_.external)
        writer.name("pollingStation")
        nullablePollingStationAdapter.toJson(writer, value_.pollingStation)
        writer.name("mainPollingStation")
        nullableMainPollingStationAdapter.toJson(writer, value_.mainPollingStation)
        writer.name("partial")
        nullablePartialAdapter.toJson(writer, value_.partial)
        writer.endObject()
    }
}
