/*
 * Defines the Moshi-bound model of one event payload, with an adapter generated for each class so
 * JSON maps onto these types without reflection. EventV2 is the root, and its nested types mirror
 * the nested JSON objects. Most properties are nullable, so absent keys decode to null instead of
 * failing. The exception is LocalTime, whose fields are required. Its toTimeString method joins
 * the date and time fields and reformats them for display.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import se.cyvotro.guide.util.TimeUtils

/**
 * Callers must null-check every property, including each list, before use. Only the nested
 * startLocalTime and endLocalTime objects enforce required fields.
 */
@JsonClass(generateAdapter = true)
data class EventV2(
    val id: String?,
    val additionalId: String?,
    val owner: Owner?,
    val title: String?,
    val description: String?,
    val start: String?,
    val end: String?,
    val isFullDayEvent: Boolean?,
    val access: String?,
    val attendanceMode: AttendanceMode?,
    val performers: List<Performer>?,
    val links: List<Link>?,
    val place: Place?,
    val categories: List<Category>?,
    val tags: List<Tag>?,
    val eventType: EventType?,
    val contact: Contact?,
    val startLocalTime: LocalTime?,
    val endLocalTime: LocalTime?
) {

    @JsonClass(generateAdapter = true)
    data class Owner(
        val producerId: String?,
        val sourceId: String?,
        val id: String?,
        val name: String?,
        val type: String?
    )

    /**
     * Online and Offline have no fields, so the only information is whether each key was present
     * as an object (non-null) or absent (null). Both can be set at once.
     */
    @JsonClass(generateAdapter = true)
    data class AttendanceMode(
        val offline: Offline?,
        val online: Online?
    ) {
        @JsonClass(generateAdapter = true)
        class Online

        @JsonClass(generateAdapter = true)
        class Offline
    }

    @JsonClass(generateAdapter = true)
    data class Performer(
        val name: String?,
        val title: String?,
        val consentGiven: Boolean?
    )

    @JsonClass(generateAdapter = true)
    data class Link(
        val title: String?,
        val url: String?,
        val qr: String?,
        val tags: List<String>?
    )

    @JsonClass(generateAdapter = true)
    data class Place(
        val id: String?,
        val name: String?
    )

    @JsonClass(generateAdapter = true)
    data class Category(
        val id: String?,
        val name: String?
    )

    @JsonClass(generateAdapter = true)
    data class Tag(
        val id: String?,
        val name: String?
    )

    /**
     * Each entry works as a presence flag in the same way: an empty JSON object under a key yields
     * a non-null marker, and any number of entries may be set.
     */
    @JsonClass(generateAdapter = true)
    data class EventType(
        val gudstjanstOchMassa: GudstjanstOchMassa?,
        val motasOchUmgas: MotasOchUmgas?,
        val kroppOchSjal: KroppOchSjal?,
        val barnverksamhet: Barnverksamhet?,
        val musikOchKor: MusikOchKor?,
        val stodOchOmsorg: StodOchOmsorg?,
        val konstOchKultur: KonstOchKultur?,
        val studieOchSamtal: StudieOchSamtal?,
        val skapandeOchKreativitet: SkapandeOchKreativitet?,
        val ungdomsverksamhet: Ungdomsverksamhet?,
        val dropIn: Dropin?
    ) {
        @JsonClass(generateAdapter = true)
        class GudstjanstOchMassa

        @JsonClass(generateAdapter = true)
        class MotasOchUmgas

        @JsonClass(generateAdapter = true)
        class KroppOchSjal

        @JsonClass(generateAdapter = true)
        class Barnverksamhet

        @JsonClass(generateAdapter = true)
        class MusikOchKor

        @JsonClass(generateAdapter = true)
        class StodOchOmsorg

        @JsonClass(generateAdapter = true)
        class KonstOchKultur

        @JsonClass(generateAdapter = true)
        class StudieOchSamtal

        @JsonClass(generateAdapter = true)
        class SkapandeOchKreativitet

        @JsonClass(generateAdapter = true)
        class Ungdomsverksamhet

        @JsonClass(generateAdapter = true)
        class Dropin
    }

    @JsonClass(generateAdapter = true)
    data class Contact(
        val email: String?,
        val phone: String?,
        val name: String?,
        val consentGiven: Boolean?
    )

    /**
     * Because these properties are non-nullable, the generated adapter rejects a LocalTime object
     * with a missing or null offset, date or time. That failure aborts decoding of the enclosing
     * event.
     */
    @JsonClass(generateAdapter = true)
    data class LocalTime(
        val offset: String,
        val date: String,
        val time: String
    ) {
        /**
         * Returns an empty string instead of throwing when the parts cannot be combined, so
         * callers should treat an empty string as "no time available".
         */
        fun toTimeString(): String {
            return try {
                // The combined text must match ISO local date-time, for example date in yyyy-MM-dd
                // form and time as HH:mm or HH:mm:ss. A time carrying a zone suffix fails here and
                // lands in the catch.
                val dateTime = LocalDateTime.parse(
                    "${date}T$time",
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                )
                dateTime.format(TimeUtils.DATE_TIME_FORMATTER_PATTERN_5)
            } catch (e: DateTimeParseException) {
                ""
            }
        }
    }
}
