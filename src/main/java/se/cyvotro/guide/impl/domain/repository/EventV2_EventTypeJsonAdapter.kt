/*
 * Converts EventType to and from a JSON object with eleven optional keys, one per nested value
 * type. Each key's value goes to its own adapter obtained from the Moshi instance. fromJson stores
 * each value in a matching local and builds EventType after the closing brace, and toJson writes
 * the eleven keys back in the order of the options list. A key name, its index in options, its
 * branch in fromJson and its writer.name call must all agree, so adding or renaming a key means
 * changing all four places.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.Barnverksamhet
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.Dropin
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.GudstjanstOchMassa
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.KonstOchKultur
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.KroppOchSjal
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.MotasOchUmgas
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.MusikOchKor
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.SkapandeOchKreativitet
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.StodOchOmsorg
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.StudieOchSamtal
import se.cyvotro.guide.impl.domain.repository.EventV2.EventType.Ungdomsverksamhet

internal class EventV2_EventTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventType>() {
    /**
     * selectName returns a name's position in this list, so "gudstjanstOchMassa" gives 0 and
     * "dropIn" gives 10. Matching is exact, so "dropin" or "DropIn" would return -1 and be
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gudstjanstOchMassa",
        "motasOchUmgas",
        "kroppOchSjal",
        "barnverksamhet",
        "musikOchKor",
        "stodOchOmsorg",
        "konstOchKultur",
        "studieOchSamtal",
        "skapandeOchKreativitet",
        "ungdomsverksamhet",
        "dropIn"
    )

    /**
     * Each nested type gets its own adapter from the Moshi instance, requested once when this
     * adapter is built and then reused for every read and write.
     */
    private val nullableGudstjanstOchMassaAdapter: JsonAdapter<GudstjanstOchMassa?> =
        moshi.adapter(GudstjanstOchMassa::class.java, emptySet(), "gudstjanstOchMassa")

    private val nullableMotasOchUmgasAdapter: JsonAdapter<MotasOchUmgas?> =
        moshi.adapter(MotasOchUmgas::class.java, emptySet(), "motasOchUmgas")

    private val nullableKroppOchSjalAdapter: JsonAdapter<KroppOchSjal?> =
        moshi.adapter(KroppOchSjal::class.java, emptySet(), "kroppOchSjal")

    private val nullableBarnverksamhetAdapter: JsonAdapter<Barnverksamhet?> =
        moshi.adapter(Barnverksamhet::class.java, emptySet(), "barnverksamhet")

    private val nullableMusikOchKorAdapter: JsonAdapter<MusikOchKor?> =
        moshi.adapter(MusikOchKor::class.java, emptySet(), "musikOchKor")

    private val nullableStodOchOmsorgAdapter: JsonAdapter<StodOchOmsorg?> =
        moshi.adapter(StodOchOmsorg::class.java, emptySet(), "stodOchOmsorg")

    private val nullableKonstOchKulturAdapter: JsonAdapter<KonstOchKultur?> =
        moshi.adapter(KonstOchKultur::class.java, emptySet(), "konstOchKultur")

    private val nullableStudieOchSamtalAdapter: JsonAdapter<StudieOchSamtal?> =
        moshi.adapter(StudieOchSamtal::class.java, emptySet(), "studieOchSamtal")

    private val nullableSkapandeOchKreativitetAdapter: JsonAdapter<SkapandeOchKreativitet?> =
        moshi.adapter(SkapandeOchKreativitet::class.java, emptySet(), "skapandeOchKreativitet")

    private val nullableUngdomsverksamhetAdapter: JsonAdapter<Ungdomsverksamhet?> =
        moshi.adapter(Ungdomsverksamhet::class.java, emptySet(), "ungdomsverksamhet")

    /**
     * The JSON key is "dropIn" while the type is Dropin; the key string, not the type name, is
     * what must match the input.
     */
    private val nullableDropinAdapter: JsonAdapter<Dropin?> =
        moshi.adapter(Dropin::class.java, emptySet(), "dropIn")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EventV2.EventType").append(')')
    }

    /**
     * Every local starts null, so any subset of the eleven keys may be present. For an input of
     * {"musikOchKor": {...}}, only musikOchKor is set and the other ten stay null.
     */
    override fun fromJson(reader: JsonReader): EventType {
        var gudstjanstOchMassa: GudstjanstOchMassa? = null
        var motasOchUmgas: MotasOchUmgas? = null
        var kroppOchSjal: KroppOchSjal? = null
        var barnverksamhet: Barnverksamhet? = null
        var musikOchKor: MusikOchKor? = null
        var stodOchOmsorg: StodOchOmsorg? = null
        var konstOchKultur: KonstOchKultur? = null
        var studieOchSamtal: StudieOchSamtal? = null
        var skapandeOchKreativitet: SkapandeOchKreativitet? = null
        var ungdomsverksamhet: Ungdomsverksamhet? = null
        var dropIn: Dropin? = null
        // beginObject fails if the next token is not an object, so a JSON null for the whole
        // EventType is rejected here unless the caller wraps this adapter in nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> gudstjanstOchMassa = nullableGudstjanstOchMassaAdapter.fromJson(reader)
                1 -> motasOchUmgas = nullableMotasOchUmgasAdapter.fromJson(reader)
                2 -> kroppOchSjal = nullableKroppOchSjalAdapter.fromJson(reader)
                3 -> barnverksamhet = nullableBarnverksamhetAdapter.fromJson(reader)
                4 -> musikOchKor = nullableMusikOchKorAdapter.fromJson(reader)
                5 -> stodOchOmsorg = nullableStodOchOmsorgAdapter.fromJson(reader)
                6 -> konstOchKultur = nullableKonstOchKulturAdapter.fromJson(reader)
                7 -> studieOchSamtal = nullableStudieOchSamtalAdapter.fromJson(reader)
                8 -> skapandeOchKreativitet = nullableSkapandeOchKreativitetAdapter.fromJson(reader)
                9 -> ungdomsverksamhet = nullableUngdomsverksamhetAdapter.fromJson(reader)
                10 -> dropIn = nullableDropinAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName has to run
                    // first. skipValue then discards the entire value, nested objects included,
                    // which keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // The loop runs until hasNext is false, so the reader sits on the closing brace that
        // endObject expects.
        reader.endObject()
        // All eleven fields are passed by name, so the constructor's parameter order does not
        // matter here.
        return EventType(
            gudstjanstOchMassa = gudstjanstOchMassa,
            motasOchUmgas = motasOchUmgas,
            kroppOchSjal = kroppOchSjal,
            barnverksamhet = barnverksamhet,
            musikOchKor = musikOchKor,
            stodOchOmsorg = stodOchOmsorg,
            konstOchKultur = konstOchKultur,
            studieOchSamtal = studieOchSamtal,
            skapandeOchKreativitet = skapandeOchKreativitet,
            ungdomsverksamhet = ungdomsverksamhet,
            dropIn = dropIn,
        )
    }

    /**
     * Writes one JSON object with the eleven keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: EventType?) {
        if (value_ == null) {
            // A null EventType is refused with an exception; null is handled only by the
            // nullSafe() wrapper that the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gudstjanstOchMassa")
        // How a null field is written depends on the nested adapter and on the writer's
        // serializeNulls setting, so the key may not appear in the output for null fields.
        nullableGudstjanstOchMassaAdapter.toJson(writer, value_.gudstjanstOchMassa)
        writer.name("motasOchUmgas")
        nullableMotasOchUmgasAdapter.toJson(writer, value_.motasOchUmgas)
        writer.name("kroppOchSjal")
        nullableKroppOchSjalAdapter.toJson(writer, value_.kroppOchSjal)
        writer.name("barnverksamhet")
        nullableBarnverksamhetAdapter.toJson(writer, value_.barnverksamhet)
        writer.name("musikOchKor")
        nullableMusikOchKorAdapter.toJson(writer, value_.musikOchKor)
        writer.name("stodOchOmsorg")
        nullableStodOchOmsorgAdapter.toJson(writer, value_.stodOchOmsorg)
        writer.name("konstOchKultur")
        nullableKonstOchKulturAdapter.toJson(writer, value_.konstOchKultur)
        writer.name("studieOchSamtal")
        nullableStudieOchSamtalAdapter.toJson(writer, value_.studieOchSamtal)
        writer.name("skapandeOchKreativitet")
        nullableSkapandeOchKreativitetAdapter.toJson(writer, value_.skapandeOchKreativitet)
        writer.name("ungdomsverksamhet")
        nullableUngdomsverksamhetAdapter.toJson(writer, value_.ungdomsverksamhet)
        writer.name("dropIn")
        nullableDropinAdapter.toJson(writer, value_.dropIn)
        writer.endObject()
    }
}
