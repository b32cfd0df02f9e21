// Part of the small working replacement of the app's REST services (see RestReplacementServer):
// the event calendar. Events are series in data/events.json (weekly, monthly or day offsets from
// today), expanded over the year around today, and served in the v1 (OData) and V2 forms.
package se.cyvotro.guide.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Base64

private val BASIC_DATE: DateTimeFormatter = DateTimeFormatter.BASIC_ISO_DATE
private val OFFSET_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
private val CLOCK: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
private val WEEKDAYS = mapOf(
    "MO" to DayOfWeek.MONDAY, "TU" to DayOfWeek.TUESDAY, "WE" to DayOfWeek.WEDNESDAY, "TH" to DayOfWeek.THURSDAY,
    "FR" to DayOfWeek.FRIDAY, "SA" to DayOfWeek.SATURDAY, "SU" to DayOfWeek.SUNDAY
)
private const val HORIZON_DAYS = 365L
private const val PAGE_SIZE = 50

internal class Series(m: Map<String, Any?>) {
    val id = m.str("id")!!
    val title = m.str("title")!!
    val description = m.str("description")
    val placeId = m.str("place")!!
    val ownerId = m.str("owner")
    val groups = m.list("groups").map { (it as Number).toInt() }
    val online = m["online"] == true
    val offline = m["offline"] != false
    val allDay = m["allDay"] == true
    val days = m.num("days")?.toLong() ?: 1
    val time: LocalTime = LocalTime.parse(m.str("time") ?: "00:00")
    val minutes = m.num("minutes")?.toLong() ?: 0
    private val weekly = m.list("weekly").map { WEEKDAYS.getValue(it as String) }.toSet()
    private val every = m.num("every")?.toLong() ?: 1
    private val monthly = m.str("monthly")
    private val offsets = m.list("offsets").map { (it as Number).toLong() }
    val contact = m["contact"]?.obj()
    val performers = m.list("performers").map { it.obj() }
    val links = m.list("links").map { it.obj() }
    val subjects = m.list("subjects").map { (it as Number).toInt() }
    val common = m.list("common").map { (it as Number).toInt() }
    val deleted = m["deleted"] == true
    val spridning = m.num("spridning")?.toInt() ?: 6

    fun occursOn(date: LocalDate, today: LocalDate): Boolean = when {
        weekly.isNotEmpty() -> date.dayOfWeek in weekly &&
            Math.floorMod(ChronoUnit.WEEKS.between(LocalDate.of(1970, 1, 5), date.with(DayOfWeek.MONDAY)), every) == 0L
        monthly != null -> {
            val n = monthly.dropLast(2).toInt()
            val day = WEEKDAYS.getValue(monthly.takeLast(2))
            date == date.with(if (n > 0) TemporalAdjusters.dayOfWeekInMonth(n, day) else TemporalAdjusters.lastInMonth(day))
        }
        else -> ChronoUnit.DAYS.between(today, date) in offsets
    }
}

internal class Occurrence(val series: Series, val date: LocalDate) {
    val id = "${series.id}-${date.format(BASIC_DATE)}"
    val start: ZonedDateTime =
        if (series.allDay) date.atStartOfDay(STOCKHOLM) else date.atTime(series.time).atZone(STOCKHOLM)
    val end: ZonedDateTime =
        if (series.allDay) date.plusDays(series.days - 1).atTime(23, 59).atZone(STOCKHOLM)
        else start.plusMinutes(series.minutes)
    val isPublic get() = !series.deleted && series.spridning == 6
}

internal class Calendar(private val places: Places, private val units: Units) {
    private val data = Json.read("events.json").obj()
    private val subGroups = data.list("subGroups").map { it.obj() }
    private val groupKeys = subGroups.associate { (it.num("id")!!.toInt()) to it.str("key")!! }
    private val groupNames = subGroups.associate { (it.num("id")!!.toInt()) to it.str("name")!! }
    private val subjectNames = data["subjectAreas"].obj()
    private val commonNames = data["commonSubjectAreas"].obj()
    private val series = data.list("series").map { Series(it.obj()) }

    init {
        series.forEach { s ->
            val place = places.byId(s.placeId) ?: error("Event ${s.id} at unknown place ${s.placeId}")
            units.byId(s.ownerId ?: place.ownerId) ?: error("Event ${s.id} with unknown owner")
        }
    }

    private fun today() = LocalDate.now(STOCKHOLM)

    /** Every occurrence within a year before and after today, by start time. */
    fun occurrences(): List<Occurrence> {
        val today = today()
        return generateSequence(today.minusDays(HORIZON_DAYS)) { it.plusDays(1) }
            .takeWhile { !it.isAfter(today.plusDays(HORIZON_DAYS)) }
            .flatMap { date -> series.filter { it.occursOn(date, today) }.map { Occurrence(it, date) } }
            .sortedBy { it.start }
            .toList()
    }

    fun byId(id: String): Occurrence? {
        val seriesId = id.substringBeforeLast("-")
        val date = try { LocalDate.parse(id.substringAfterLast("-"), BASIC_DATE) } catch (e: DateTimeParseException) { return null }
        val today = today()
        if (ChronoUnit.DAYS.between(today, date) !in -HORIZON_DAYS..HORIZON_DAYS) return null
        return series.firstOrNull { it.id == seriesId && it.occursOn(date, today) }?.let { Occurrence(it, date) }
    }

    private fun ownerOf(o: Occurrence) = o.series.ownerId ?: places.byId(o.series.placeId)!!.ownerId
    private fun placeOf(o: Occurrence) = places.byId(o.series.placeId)!!

    private fun contactShown(o: Occurrence) = o.series.contact?.get("consent") == true

    // ---- v1 (OData): calendarsearch/v4/Search, SearchBySpatial, SearchByParent ----

    /** The record that $filter and $orderby see, with the v1 property names. */
    private fun record(o: Occurrence): Map<String, Any?> {
        val place = placeOf(o)
        val owner = ownerOf(o)
        return mapOf(
            "Id" to o.id, "Title" to o.series.title, "Description" to o.series.description,
            "StartTime" to o.start.toOffsetDateTime(), "StopTime" to o.end.toOffsetDateTime(),
            "AllDayEvent" to o.series.allDay, "IsDigital" to o.series.online, "Deleted" to o.series.deleted,
            "SpridningsTyp" to mapOf("Id" to o.series.spridning.toLong()),
            "Place" to mapOf("Id" to place.id, "Name" to place.name, "OrgId" to place.ownerId.toLong()),
            "OrgId" to owner.toLong(), "EnhetNamn" to units.name(owner),
            "CalendarSubGroups" to o.series.groups.map { mapOf("Id" to it.toLong(), "Name" to groupNames[it]) },
            "SubjectAreas" to o.series.subjects.map { mapOf("Id" to it.toLong(), "Name" to subjectNames["$it"]) },
            "CommonSubjectAreas" to o.series.common.map { mapOf("Id" to it.toLong(), "Name" to commonNames["$it"]) }
        )
    }

    private fun v1Json(o: Occurrence, r: Map<String, Any?>): Map<String, Any?> {
        val shown = contactShown(o)
        return mapOf(
            "Id" to o.id, "Title" to o.series.title,
            "StartTime" to o.start.format(OFFSET_TIME), "StopTime" to o.end.format(OFFSET_TIME),
            "EventTime" to if (o.series.allDay) "" else o.start.format(CLOCK),
            "AllDayEvent" to o.series.allDay, "Place" to r["Place"].obj().filterKeys { it != "OrgId" },
            "Description" to o.series.description, "IsDigital" to o.series.online,
            "CalendarSubGroups" to r["CalendarSubGroups"],
            "ContactName" to o.series.contact?.str("name")?.takeIf { shown },
            "ContactEmail" to o.series.contact?.str("email")?.takeIf { shown },
            "ContactPhone" to o.series.contact?.str("phone")?.takeIf { shown },
            "ShowContactData" to shown,
            "OrgId" to r["OrgId"], "EnhetNamn" to r["EnhetNamn"]
        )
    }

    /** [kind] is Search, SearchBySpatial or SearchByParent; [link] builds a next link from changed parameters. */
    fun searchV1(kind: String, params: Map<String, String>, link: (Map<String, String>) -> String): Map<String, Any?> {
        params["\$format"]?.let { if (it != "json") throw BadRequest("Unsupported \$format $it") }
        val filter = params["\$filter"]?.let { ODataFilter.parse(it) }
        val order = orderBy(params["\$orderby"] ?: "StartTime asc")
        val top = optionalInt(params, "\$top", 0)
        val skip = optionalInt(params, "\$skip", 0) ?: 0
        var found = occurrences()
        when (kind) {
            "SearchBySpatial" -> {
                val lat = requireDouble(params, "latitude", -90.0..90.0)
                val lon = requireDouble(params, "longitude", -180.0..180.0)
                val radius = requireDouble(params, "radius", 0.0..Double.MAX_VALUE)
                found = found.filter { placeOf(it).let { p -> distance(lat, lon, p.lat, p.lon) <= radius } }
            }
            "SearchByParent" -> {
                val org = params["orgid"] ?: throw BadRequest("Missing parameter orgid")
                val ids = units.withDescendants(org)
                found = found.filter { ownerOf(it) in ids || placeOf(it).ownerId in ids }
            }
        }
        val records = found.map { it to record(it) }
            .filter { filter == null || filter.matches(it.second) }
            .sortedWith(order)
        val page = top ?: PAGE_SIZE
        val next = skip + page
        return mapOf(
            "@odata.context" to "\$metadata#Events",
            "@odata.count" to if (params["\$count"] == "true") records.size else null,
            "value" to records.drop(skip).take(page).map { (o, r) -> v1Json(o, r) },
            "@odata.nextLink" to if (page > 0 && next < records.size) link(mapOf("\$skip" to "$next")) else null
        )
    }

    private fun orderBy(text: String): Comparator<Pair<Occurrence, Map<String, Any?>>> =
        text.split(",").map { part ->
            val words = part.trim().split(Regex("\\s+"))
            val name = words[0]
            if (name !in setOf("StartTime", "StopTime", "Title", "Id") || words.size > 2) throw BadRequest("Cannot order by '$part'")
            val c = compareBy<Pair<Occurrence, Map<String, Any?>>> { it.second[name] as Comparable<*> }
            when (words.getOrNull(1) ?: "asc") {
                "asc" -> c
                "desc" -> c.reversed()
                else -> throw BadRequest("Cannot order by '$part'")
            }
        }.reduce { a, b -> a.thenComparing(b) }

    // ---- V2: calendar/v1/event/search/ and calendar/v1/event/{id} ----

    private fun v2Json(o: Occurrence): Map<String, Any?> {
        val place = placeOf(o)
        val owner = ownerOf(o)
        fun local(t: ZonedDateTime) = mapOf(
            "offset" to t.offset.id, "date" to t.toLocalDate().toString(), "time" to t.toLocalTime().toString()
        )
        return mapOf(
            "id" to o.id,
            "owner" to mapOf("producerId" to owner, "sourceId" to o.series.id, "id" to owner, "name" to units.name(owner), "type" to units.ownerType(owner)),
            "title" to o.series.title, "description" to o.series.description,
            "start" to o.start.format(OFFSET_TIME), "end" to o.end.format(OFFSET_TIME),
            "isFullDayEvent" to o.series.allDay, "access" to "public",
            "attendanceMode" to mapOf(
                "offline" to if (o.series.offline) emptyMap<String, Any>() else null,
                "online" to if (o.series.online) emptyMap<String, Any>() else null
            ),
            "performers" to o.series.performers.map { mapOf("name" to it["name"], "title" to it["title"], "consentGiven" to it["consent"]) },
            "links" to o.series.links.map { it + ("qr" to null) },
            "place" to mapOf("id" to place.id, "name" to place.name),
            "categories" to o.series.common.map { mapOf("id" to "$it", "name" to commonNames["$it"]) },
            "tags" to o.series.subjects.map { mapOf("id" to "$it", "name" to subjectNames["$it"]) },
            "eventType" to o.series.groups.associate { groupKeys.getValue(it) to emptyMap<String, Any>() },
            "contact" to o.series.contact?.let {
                mapOf("name" to it["name"], "email" to it["email"], "phone" to it["phone"], "consentGiven" to it["consent"])
            },
            "startLocalTime" to local(o.start), "endLocalTime" to local(o.end)
        )
    }

    fun eventV2(id: String): Map<String, Any?> {
        val o = byId(id)?.takeIf { it.isPublic } ?: throw NotFound("Unknown event $id")
        return mapOf("result" to v2Json(o))
    }

    /**
     * from, to, place_id, owner_id, attendanceMode, is, q, limit; a continuation token (sent in
     * the query or as a form field) resumes where the previous page ended.
     */
    fun searchV2(params: Map<String, String>, link: (Map<String, String>) -> String): Map<String, Any?> {
        fun time(key: String) = params[key]?.let {
            try { OffsetDateTime.parse(it) } catch (e: DateTimeParseException) { throw BadRequest("Bad value for $key: $it") }
        }
        fun set(key: String) = params[key]?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
        val from = time("from") ?: today().atStartOfDay(STOCKHOLM).toOffsetDateTime()
        val to = time("to")
        val (offset, tokenLimit) = params["continuation"]?.let(::readToken) ?: (0 to null)
        val limit = (optionalInt(params, "limit", 0)?.takeIf { it > 0 } ?: tokenLimit ?: PAGE_SIZE)
        val placeIds = set("place_id")
        val ownerIds = set("owner_id")
        val mode = params["attendanceMode"]
        if (mode != null && mode != "online" && mode != "offline") throw BadRequest("Bad attendanceMode $mode")
        val types = set("is")?.map { key ->
            groupKeys.entries.firstOrNull { it.value == key }?.key ?: throw BadRequest("Unknown event type $key")
        }
        val q = params["q"]?.lowercase()?.takeIf { it.isNotBlank() }
        val found = occurrences().filter { o ->
            val place = placeOf(o)
            o.isPublic && !o.end.toInstant().isBefore(from.toInstant()) && (to == null || o.start.toInstant().isBefore(to.toInstant())) &&
                (placeIds == null || place.id in placeIds) &&
                (ownerIds == null || ownerOf(o) in ownerIds) &&
                (mode == null || if (mode == "online") o.series.online else o.series.offline) &&
                (types == null || o.series.groups.any { it in types }) &&
                (q == null || listOfNotNull(o.series.title, o.series.description, place.name, units.name(ownerOf(o)))
                    .any { it.lowercase().contains(q) })
        }
        val next = offset + limit
        val token = if (next < found.size) Base64.getUrlEncoder().withoutPadding().encodeToString("$next:$limit".toByteArray()) else null
        return mapOf(
            "limit" to limit,
            "next" to token?.let { link(mapOf("continuation" to it, "limit" to "$limit")) },
            "continuation" to token,
            "result" to found.drop(offset).take(limit).map(::v2Json)
        )
    }

    private fun readToken(token: String): Pair<Int, Int> = try {
        val (offset, limit) = String(Base64.getUrlDecoder().decode(token)).split(":").map { it.toInt() }
        require(offset >= 0 && limit > 0)
        offset to limit
    } catch (e: Exception) {
        throw BadRequest("Bad continuation token")
    }
}
