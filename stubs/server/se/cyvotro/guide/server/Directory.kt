// Part of the small working replacement of the app's REST services (see RestReplacementServer):
// parish units (EnhetsInfo), places (PlaceAPI) and articles (ArticleAPI), read from data/*.json.
package se.cyvotro.guide.server

import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal val STOCKHOLM: ZoneId = ZoneId.of("Europe/Stockholm")

/** A known kind of resource with no such id; answered with status 404. */
internal class NotFound(message: String) : Exception(message)

internal object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    /** Reads data/[name] from the class path; integral numbers come back as Long. */
    fun read(name: String): Any? {
        val text = Json::class.java.getResource("data/$name")!!.readText()
        return normalize(adapter.fromJson(text))
    }

    fun write(value: Any?): String = adapter.toJson(value)

    private fun normalize(v: Any?): Any? = when (v) {
        is Double -> if (v == Math.rint(v) && kotlin.math.abs(v) < 1e15) v.toLong() else v
        is Map<*, *> -> v.entries.associate { it.key as String to normalize(it.value) }
        is List<*> -> v.map(::normalize)
        else -> v
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Any?.obj(): Map<String, Any?> = this as Map<String, Any?>
internal fun Map<String, Any?>.str(key: String): String? = this[key] as String?
internal fun Map<String, Any?>.list(key: String): List<Any?> = this[key] as List<Any?>? ?: emptyList()
internal fun Map<String, Any?>.num(key: String): Number? = this[key] as Number?

/** Great-circle distance in metres. */
internal fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 2 * 6_371_000.0 * asin(sqrt(a))
}

internal fun requireDouble(params: Map<String, String>, key: String, range: ClosedRange<Double>): Double {
    val text = params[key] ?: throw BadRequest("Missing parameter $key")
    return text.toDoubleOrNull()?.takeIf { it in range } ?: throw BadRequest("Bad value for $key: $text")
}

internal fun optionalInt(params: Map<String, String>, key: String, min: Int): Int? =
    params[key]?.let { text -> text.toIntOrNull()?.takeIf { it >= min } ?: throw BadRequest("Bad value for $key: $text") }

/** EnhetsInfo: one row per unit; parents by samfallighetskod, stift rows by stift. */
internal class Units {
    val columns = listOf(
        "enhetsid", "namn", "enhetstyp", "samfallighetskod", "stift", "url", "epostadress", "telnummer",
        "besokadress_adress1", "besokadress_adress2", "besokadress_adress3", "besokadress_postnr", "besokadress_postort"
    )
    private val rows: List<Map<String, Any?>> = (Json.read("units.json") as List<*>).map { it.obj() }

    fun byId(id: String): Map<String, Any?>? = rows.firstOrNull { it["enhetsid"] == id }

    fun name(id: String): String? = byId(id)?.str("namn")

    /** The owner type that places and events carry. */
    fun ownerType(id: String): String? = when (byId(id)?.str("enhetstyp")) {
        "FOR" -> "Församling"
        "SAM" -> "Pastorat"
        "STI" -> "Stift"
        else -> null
    }

    /** The unit and every unit below it. */
    fun withDescendants(id: String): Set<String> {
        val unit = byId(id) ?: throw NotFound("Unknown organisation $id")
        return rows.filter {
            it === unit || when (unit["enhetstyp"]) {
                "STI" -> it["stift"] == unit["stift"]
                "SAM" -> it["samfallighetskod"] == id
                else -> false
            }
        }.map { it.str("enhetsid")!! }.toSet()
    }

    fun query(params: Map<String, String>): Map<String, Any?> {
        val keys = listOf("enhetsid", "samfallighetskod", "enhetstyp", "stift").filter { params.containsKey(it) }
        if (keys.isEmpty()) throw BadRequest("Give at least one of enhetsid, samfallighetskod, enhetstyp, stift")
        params["enhetsid"]?.let { if (byId(it) == null) throw NotFound("Unknown enhetsid $it") }
        val found = rows.filter { row -> keys.all { row[it] == params[it] } }
        return mapOf("Columns" to columns, "Rows" to found.map { row -> columns.map { row.str(it) ?: "" } })
    }
}

internal class PlaceRecord(
    val id: String, val name: String, val lat: Double, val lon: Double, val ownerId: String,
    val types: List<String>, val updated: OffsetDateTime, val published: OffsetDateTime?,
    val depublished: OffsetDateTime?, val deleted: String?, val json: Map<String, Any?>
) {
    fun isPublished(now: OffsetDateTime) =
        published != null && !published.isAfter(now) && (depublished == null || depublished.isAfter(now))
}

/** PlaceAPI: the places in their API form, built from the compact data file. */
internal class Places(units: Units) {
    private val placeTypes = listOf(
        "churchAndChapel", "parishHome", "secretariat", "cemetery", "external", "pollingStation", "mainPollingStation", "partial"
    )
    val all: List<PlaceRecord>

    init {
        val data = Json.read("places.json").obj()
        val categoryNames = data["categories"].obj()
        val tagNames = data["tags"].obj()
        all = data.list("places").map { it.obj() }.map { p ->
            val id = p.str("id")!!
            val owner = p.str("owner")!!
            val lat = p.num("lat")!!.toDouble()
            val lon = p.num("lon")!!.toDouble()
            val phone = p.list("phone").map { (it as Number).toInt() }
            val hours = p["hours"]?.obj()
            val details = p.list("details")
            val accessible = p.list("accessible")
            val openDays = hours?.let { h ->
                val days = LinkedHashMap<String, Any?>()
                for ((keys, span) in h) {
                    val (from, to) = (span as String).split("-")
                    keys.split(",").forEach { days[it] = listOf(mapOf("from" to from, "to" to to)) }
                }
                days
            }
            val json = LinkedHashMap<String, Any?>()
            json["id"] = id
            json["name"] = p.str("name")
            json["shortDescription"] = p.str("short")
            json["longDescription"] = p.str("long")
            json["deleted"] = p.str("deleted")
            json["published"] = p.str("published")
            json["depublished"] = p.str("depublished")
            json["owner"] = mapOf<String, Any?>("id" to owner, "name" to units.name(owner), "type" to units.ownerType(owner))
            json["geolocation"] = mapOf("geometry" to mapOf("type" to "Point", "coordinates" to listOf(lon, lat)))
            json["geolocationInfo"] = mapOf<String, Any?>(
                "lkf" to p.str("lkf"), "county" to p.str("county"), "municipality" to p.str("municipality"),
                "city" to p.str("municipality"), "localArea" to p.str("localArea"), "country" to "SE"
            )
            json["contactInfo"] = mapOf<String, Any?>(
                "address" to p.str("address"), "postalCode" to p.str("postalCode"), "city" to p.str("municipality"),
                "visitingAddress" to p.str("visitingAddress"),
                "phone" to if (phone.size == 3) mapOf<String, Any?>("countryCode" to phone[0], "areaCode" to phone[1], "number" to phone[2]) else null,
                "email" to p.str("email"), "url" to p.str("url")
            )
            json["openHours"] = if (hours == null && p["hoursInfo"] == null) null else mapOf<String, Any?>(
                "info" to p.str("hoursInfo"),
                "periods" to listOfNotNull(openDays?.let { mapOf("validFrom" to p["validFrom"], "validTo" to p["validTo"], "days" to it) })
            )
            json["placeTypes"] = p.list("types").associate { type ->
                if (type !in placeTypes) error("Unknown place type $type in places.json")
                type as String to emptyMap<String, Any>()
            }
            json["placeDetails"] = mapOf<String, Any?>("info" to p.str("detailsInfo")) +
                listOf("hasToilet", "hasWifi", "hasCafe", "hasChargingStation", "hasParking").associateWith { it in details } +
                ("accessibility" to mapOf<String, Any?>("info" to p.str("accessibleInfo")) +
                    listOf("toiletAccessible", "toiletSoapNonAllergenic", "hasHearingLoop", "hasRamp").associateWith { it in accessible })
            json["categories"] = p.list("categories").map { mapOf("id" to it, "name" to categoryNames[it as String]) }
            json["tags"] = p.list("tags").map { mapOf("id" to it, "name" to tagNames[it as String]) }
            json["media"] = mapOf("images" to p["images"], "audio" to p["audio"])
            PlaceRecord(
                id, p.str("name")!!, lat, lon, owner, p.list("types").map { it as String },
                OffsetDateTime.parse(p.str("updated")), p.str("published")?.let(OffsetDateTime::parse),
                p.str("depublished")?.let(OffsetDateTime::parse), p.str("deleted"), json
            )
        }
    }

    fun byId(id: String): PlaceRecord? = all.firstOrNull { it.id == id }

    /** GET platser/v4/place: offset, limit, include, is, updated ("from-to", either end optional). */
    fun query(params: Map<String, String>): Map<String, Any?> {
        val offset = optionalInt(params, "offset", 0) ?: 0
        val limit = optionalInt(params, "limit", 1) ?: 500
        val include = params["include"]?.split(",")?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()
        include.forEach { if (it != "deleted" && it != "non-published") throw BadRequest("Unknown include value $it") }
        val types = params["is"]?.split(",")?.filter { it.isNotEmpty() }?.toSet()
        types?.forEach { if (it !in placeTypes) throw BadRequest("Unknown place type $it") }
        val (from, to) = params["updated"]?.let(::parseRange) ?: (null to null)
        val now = OffsetDateTime.now()
        val found = all.filter { p ->
            ("deleted" in include || p.deleted == null) &&
                ("non-published" in include || p.isPublished(now)) &&
                (types == null || p.types.any { it in types }) &&
                (from == null || p.updated.isAfter(from)) && (to == null || !p.updated.isAfter(to))
        }.sortedBy { it.id }
        val metadata = params["showSystemMetadata"] == "true"
        return mapOf(
            "totalHits" to found.size,
            "results" to found.drop(offset).take(limit).map { p ->
                if (metadata) p.json + ("systemMetadata" to mapOf("updated" to p.updated.toString())) else p.json
            }
        )
    }

    private val stamp = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ")

    private fun parseRange(text: String): Pair<OffsetDateTime?, OffsetDateTime?> {
        val m = Regex("""(\d{8}(?:T\d{6}(?:[+-]\d{4}|Z)?)?)?-(\d{8}(?:T\d{6}(?:[+-]\d{4}|Z)?)?)?""").matchEntire(text)
            ?: throw BadRequest("Bad updated range $text")
        fun point(s: String): OffsetDateTime? = when {
            s.isEmpty() -> null
            s.length == 8 -> LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay(STOCKHOLM).toOffsetDateTime()
            s.length == 15 -> LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")).atZone(STOCKHOLM).toOffsetDateTime()
            else -> OffsetDateTime.parse(s.replace("Z", "+0000"), stamp)
        }
        return try {
            point(m.groupValues[1]) to point(m.groupValues[2])
        } catch (e: DateTimeParseException) {
            throw BadRequest("Bad updated range $text")
        }
    }
}

/** ArticleAPI: articles whose places lie within 50 km of the position, and those with no places. */
internal class Articles(private val places: Places) {
    private val all: List<Map<String, Any?>> = (Json.read("articles.json") as List<*>).map { it.obj() }

    fun near(params: Map<String, String>): List<Map<String, Any?>> {
        val lat = requireDouble(params, "latitude", -90.0..90.0)
        val lon = requireDouble(params, "longitude", -180.0..180.0)
        return all.filter { article ->
            val ids = article["placeInfo"]?.obj()?.list("placeIds").orEmpty()
            ids.isEmpty() || ids.any { id ->
                places.byId(id as String)?.let { distance(lat, lon, it.lat, it.lon) <= 50_000 } == true
            }
        }.sortedBy { (it["ranking"] as Number?)?.toInt() ?: Int.MAX_VALUE }
    }
}
