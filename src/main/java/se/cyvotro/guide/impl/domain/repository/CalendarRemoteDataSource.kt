/*
 * Builds OData-style query maps for a remote calendar search service, runs them synchronously
 * through CalendarAPI and wraps each outcome in Result. Every query built here requires Deleted eq
 * false and SpridningsTyp/Id eq 6. It then adds clauses for place, event id, free text, subgroup,
 * digital choice or a date window, and usually orders by StartTime ascending. Calendar dates
 * become midnight in the Europe/Stockholm zone before toCalenderSearchString formats them.
 * Requests go to one of three endpoints (search, searchBySpatial or searchByParent), while
 * getNextLinkEvents requests a URL the caller already holds. Apart from the injected CalendarAPI
 * no state is shared, so the methods need no particular call order.
 */
package se.cyvotro.guide.impl.domain.repository

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import se.cyvotro.guide.domain.DataError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem.EventType
import se.cyvotro.guide.util.toCalenderSearchString

/**
 * Holds nothing but the injected CalendarAPI. Each method builds a fresh parameter map per call,
 * so concurrent calls share only the API object.
 */
class CalendarRemoteDataSource @Inject constructor(private val calendarAPI: CalendarAPI) {

    /**
     * Returns events at one place whose StopTime falls between today's midnight and the midnight
     * days later. An event that began yesterday but ends today is therefore included. With days =
     * 7 the window runs from today's midnight to the midnight seven days on. With days = 0 both
     * bounds are the same instant.
     */
    fun getUpcomingEvents(
        placeId: String,
        days: Int,
        limit: Int? = null
    ): Result<GetCalendarSearchResponse> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The date comes from the device's default zone, and midnight of that date is then placed
        // in Stockholm time to form the lower bound sent to the server.
        val start =
            LocalDate.now()
                .atStartOfDay(ZoneId.of("Europe/Stockholm"))
                .truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()
        // The upper bound is whole days after the start, so a negative days value puts the stop
        // before the start.
        val stop = start.plusDays(days.toLong())
        val stopStr = stop.toCalenderSearchString()
        params["\$format"] = "json"
        // A null limit leaves $top out of the map entirely instead of sending any value.
        limit?.let {
            params["\$top"] = "$it"
        }
        // The place id is wrapped in single quotes as an OData string literal and inserted exactly
        // as passed in.
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6 and (Place/Id eq '$placeId')) " +
                    "and StopTime ge $startStr " +
                    "and StopTime le $stopStr"
        params["\$orderby"] = "StartTime asc"
        // The response handling here recurs in every method. A 2xx response with a body becomes
        // Result.Success, a non-2xx response becomes Result.Error carrying the HTTP code, and any
        // thrown exception becomes Result.Error carrying its text. execute() is synchronous and
        // blocks the calling thread until the call completes.
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                // If a 2xx response has no body, let yields null and !! throws
                // NullPointerException. The catch below turns that into an exception-style
                // Result.Error rather than a Success.
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                // Only the status code goes into the message; the error body is not read.
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            // The message embeds the exception's toString, which includes its class name and
            // message.
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Uses the same place filter as getUpcomingEvents but has no upper time bound and no $top.
     * Every matching event with StopTime on or after midnight of startDate is requested in one
     * query.
     */
    fun getUpcomingEvents2(
        placeId: String,
        startDate: LocalDate,
    ): Result<GetCalendarSearchResponse> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The caller's date is used directly, so the result does not depend on the device clock or
        // zone.
        val start = startDate.atStartOfDay(
            ZoneId.of("Europe/Stockholm")
        ).truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()

        params["\$format"] = "json"
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6 and (Place/Id eq '$placeId')) " +
                    "and StopTime ge $startStr"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }


    /**
     * Like getUpcomingEvents2, this has no upper time bound, but it is anchored at today and
     * capped at 25 results through $top.
     */
    fun getUpcomingEvents3(
        placeId: String,
    ): Result<GetCalendarSearchResponse> {
        val params: MutableMap<String, String> = mutableMapOf()
        val start =
            LocalDate.now()
                .atStartOfDay(ZoneId.of("Europe/Stockholm"))
                .truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()

        params["\$format"] = "json"
        params["\$top"] = "25"
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6 and (Place/Id eq '$placeId')) " +
                    "and StopTime ge $startStr "
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Looks up one event by id through the general search endpoint, so the answer arrives in the
     * same list-shaped response as the other queries. No $orderby or date clause is sent, so past
     * events also match.
     */
    fun getEvent(
        eventId: String
    ): Result<GetCalendarSearchResponse> {
        val params: MutableMap<String, String> = mutableMapOf()
        params["\$format"] = "json"
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6 and (Id eq '$eventId'))"
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    fun getEvents(
        eventIds: List<String>
    ): Result<GetCalendarSearchResponse> {
        // An empty list would leave an empty or-group in the filter, so a locally built empty
        // response is returned without contacting the server.
        if (eventIds.isEmpty()) {
            return Result.Success(GetCalendarSearchResponse(null, null, null, emptyList()))
        }
        // For ids a and b the clause reads Id eq 'a' or Id eq 'b'. It is wrapped in parentheses
        // below so that the or binds before the surrounding and clauses.
        val idFilter = eventIds.joinToString(" or ") { "Id eq '$it'" }
        val params: MutableMap<String, String> = mutableMapOf()
        params["\$format"] = "json"
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6 and ($idFilter))"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Runs a case-insensitive substring search over title, description, place name and EnhetNamn
     * for events starting today or later. Blank input, including only whitespace, returns an empty
     * local response with no network call.
     */
    fun searchText(text: String): Result<GetCalendarSearchResponse> {
        if (text.isBlank()) {
            return Result.Success(GetCalendarSearchResponse(null, null, null, emptyList()))
        }
        // Single quotes are doubled so the text stays inside the OData string literal
        val lowercase = text.lowercase(Locale.getDefault()).replace("'", "''")
        val params: MutableMap<String, String> = mutableMapOf()

        // Today is taken directly in Stockholm time here, unlike the methods that use
        // LocalDate.now(). Near midnight the two can pick different dates when the device zone is
        // not Stockholm.
        val start =
            ZonedDateTime.now(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()
        // The lowered text is compared with tolower() of each field, so input ABC matches abc. The
        // four contains terms are or-ed, so one matching field is enough.
        val searchText =
            " and (contains(tolower(Title),'$lowercase') or " +
                    "contains(tolower(Description),'$lowercase') or " +
                    "contains(tolower(Place/Name),'$lowercase') or " +
                    "contains(tolower(EnhetNamn),'$lowercase'))"
        params["\$format"] = "json"
        // This filter bounds StartTime, not StopTime, so an event running since yesterday is left
        // out here even though getUpcomingEvents would include it.
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6$searchText) " +
                    "and StartTime ge $startStr"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Narrows a list of event ids by an inclusive day window, an optional digital or non-digital
     * choice and optional subgroups. Both dates are treated as whole days in Stockholm time.
     */
    fun searchEventIds(
        eventIds: List<String>,
        eventType: EventType,
        startDate: LocalDate,
        stopDate: LocalDate,
        filters: List<CalendarSubGroupFilter>
    ): Result<GetCalendarSearchResponse> {
        // With no ids there is nothing to match, so an empty local response is returned and no
        // request is made.
        if (eventIds.isEmpty()) {
            return Result.Success(GetCalendarSearchResponse(null, null, null, emptyList()))
        }
        val params: MutableMap<String, String> = mutableMapOf()

        val start = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()
        // The upper bound is the midnight after stopDate. With start and stop both on day D, the
        // window runs from D's midnight to the midnight that opens D+1, covering all of D.
        val stopDateNextDay = stopDate.plusDays(1)
        val stop = stopDateNextDay.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val stopStr = stop.toCalenderSearchString()
        // ALL adds no clause. The other two add an IsDigital clause that sits outside the
        // parenthesised group and is joined by and to the date clauses after it.
        val eventFilter = when (eventType) {
            EventType.ALL -> ""
            EventType.DIGITAL_ONLY -> "and IsDigital eq true "
            EventType.NON_DIGITAL_ONLY -> "and IsDigital eq false"
        }
        // Subgroups with ids 3 and 5 produce and (CalendarSubGroups/any(group: group/Id eq 3 or
        // group/Id eq 5)), so an event passes if any of its subgroups matches any listed id. An
        // empty list adds no clause and leaves subgroups unrestricted.
        val subGroupFilter = if (filters.isNotEmpty()) {
            filters.joinToString(separator = " or ", prefix = " and (CalendarSubGroups/any(group: ",postfix = "))") { "group/Id eq ${it.id}" }
        } else ""
        // The id clause carries its own leading and plus parentheses, so it can be appended
        // straight after the subgroup clause inside the outer group.
        val idFilter = eventIds.joinToString(separator = " or ", prefix = " and (", postfix = ")") { "Id eq '$it'" }
        params["\$format"] = "json"
        // All parts combine with and: an event must be not deleted, have SpridningsTyp/Id 6, sit
        // in a listed subgroup when any are given, be in the id list, match the digital choice and
        // start inside the window.
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6$subGroupFilter$idFilter) $eventFilter " +
                    "and StartTime ge $startStr " + "and StartTime le $stopStr"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Fetches events whose place has one of the given OrgId values and whose StartTime falls in
     * the inclusive day window. The ids are inserted without quotes, unlike the quoted place and
     * event ids elsewhere, so each must be a literal the server accepts bare.
     */
    fun searchEhIds(ehIds: List<String>, startDate: LocalDate, stopDate: LocalDate): Result<GetCalendarSearchResponse> {
        if (ehIds.isEmpty()) {
            return Result.Success(GetCalendarSearchResponse(null, null, null, emptyList()))
        }
        val params: MutableMap<String, String> = mutableMapOf()

        // The window is built as in searchEventIds: midnight of startDate up to the midnight after
        // stopDate, both in Stockholm time.
        val start = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()
        val stopDateNextDay = stopDate.plusDays(1)
        val stop = stopDateNextDay.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val stopStr = stop.toCalenderSearchString()
        val idFilter = if (ehIds.isNotEmpty()) {
            ehIds.joinToString(separator = " or ", prefix = " and (", postfix = ")") { "Place/OrgId eq $it" }
        } else ""
        params["\$format"] = "json"
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6 $idFilter) " +
                    "and StartTime ge $startStr " + "and StartTime le $stopStr"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Sends the organisation id as a separate orgid query parameter to the searchByParent endpoint
     * rather than inside $filter. The filter carries only the standard flags and the inclusive day
     * window, and there is no early return for any input.
     */
    fun searchOrgId(orgId: String, startDate: LocalDate, stopDate: LocalDate): Result<GetCalendarSearchResponse> {
        val params: MutableMap<String, String> = mutableMapOf()

        val start = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()
        val stopDateNextDay = stopDate.plusDays(1)
        val stop = stopDateNextDay.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val stopStr = stop.toCalenderSearchString()
        params["orgid"] = orgId
        params["\$format"] = "json"
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6) " +
                    "and StartTime ge $startStr " + "and StartTime le $stopStr"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.searchByParent(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Has the same shape as searchEventIds, but the id list is matched against Place/Id, so it
     * returns events at any of the given places in the window.
     */
    fun searchPlaceEvents(
        placeIds: List<String>,
        eventType: EventType,
        startDate: LocalDate,
        stopDate: LocalDate,
        filters: List<CalendarSubGroupFilter>
    ): Result<GetCalendarSearchResponse> {
        // An empty place list returns an empty local response before any date work or request.
        if (placeIds.isEmpty()) {
            return Result.Success(GetCalendarSearchResponse(null, null, null, emptyList()))
        }
        val params: MutableMap<String, String> = mutableMapOf()

        val start = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()
        val stopDateNextDay = stopDate.plusDays(1)
        val stop = stopDateNextDay.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val stopStr = stop.toCalenderSearchString()
        val eventFilter = when (eventType) {
            EventType.ALL -> ""
            EventType.DIGITAL_ONLY -> "and IsDigital eq true "
            EventType.NON_DIGITAL_ONLY -> "and IsDigital eq false"
        }
        val subGroupFilter = if (filters.isNotEmpty()) {
            filters.joinToString(separator = " or ", prefix = " and (CalendarSubGroups/any(group: ",postfix = "))") { "group/Id eq ${it.id}" }
        } else ""
        // Places p1 and p2 give and (Place/Id eq 'p1' or Place/Id eq 'p2'), appended after any
        // subgroup clause inside the outer parentheses.
        val idFilter = placeIds.joinToString(separator = " or ", prefix = " and (", postfix = ")") { "Place/Id eq '$it'" }
        params["\$format"] = "json"
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6$subGroupFilter$idFilter) $eventFilter " +
                    "and StartTime ge $startStr " +
                    "and StartTime le $stopStr"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Searches by area. Location and radius go as separate query parameters to the spatial
     * endpoint, while $filter holds only the flags, subgroups, digital choice and inclusive day
     * window, with no place or id clause.
     */
    fun searchNearbyEvents(
        ul: UserLocation,
        eventType: EventType,
        radius: Float,
        startDate: LocalDate,
        stopDate: LocalDate,
        filters: List<CalendarSubGroupFilter>
    ): Result<GetCalendarSearchResponse> {
        val params: MutableMap<String, String> = mutableMapOf()
        val start = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm"))
            .truncatedTo(ChronoUnit.DAYS)
        val startStr = start.toCalenderSearchString()
        val stopDateNextDay = stopDate.plusDays(1)
        val stop = stopDateNextDay.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
        val stopStr = stop.toCalenderSearchString()
        val eventFilter = when (eventType) {
            EventType.ALL -> ""
            EventType.DIGITAL_ONLY -> "and IsDigital eq true "
            EventType.NON_DIGITAL_ONLY -> "and IsDigital eq false"
        }
        val subGroupFilter = if (filters.isNotEmpty()) {
            filters.joinToString(separator = " or ", prefix = " and (CalendarSubGroups/any(group: ",postfix = "))") { "group/Id eq ${it.id}" }
        } else ""
        params["\$format"] = "json"
        // Coordinates are sent as the default string form of the values held in UserLocation; no
        // rounding is applied here.
        params["latitude"] = ul.lat.toString()
        params["longitude"] = ul.lon.toString()
        // toInt truncates toward zero, so a radius of 2.9 is sent as 2 and 0.5 as 0.
        params["radius"] = radius.toInt().toString()
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6$subGroupFilter) $eventFilter " +
                    "and StartTime ge $startStr and StartTime le $stopStr"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.searchBySpatial(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Takes exact date-times instead of calendar days. Each is read as Stockholm local time and
     * sent as is, with no rounding to midnight and no extra day added, so the window ends exactly
     * at stopDate.
     */
    fun searchNearbyEvents2(
        ul: UserLocation,
        eventType: EventType,
        radius: Float,
        startDate: LocalDateTime,
        stopDate: LocalDateTime,
        filters: List<CalendarSubGroupFilter>
    ): Result<GetCalendarSearchResponse> {
        val params: MutableMap<String, String> = mutableMapOf()
        // atZone moves a local time that falls in the spring daylight-saving gap forward by the
        // gap's length, so 02:30 becomes 03:30. In the autumn overlap it picks the earlier offset.
        val start = startDate.atZone(ZoneId.of("Europe/Stockholm"))
        val startStr = start.toCalenderSearchString()
        val stop = stopDate.atZone(ZoneId.of("Europe/Stockholm"))
        val stopStr = stop.toCalenderSearchString()
        val eventFilter = when (eventType) {
            EventType.ALL -> ""
            EventType.DIGITAL_ONLY -> "and IsDigital eq true "
            EventType.NON_DIGITAL_ONLY -> "and IsDigital eq false"
        }
        val subGroupFilter = if (filters.isNotEmpty()) {
            filters.joinToString(separator = " or ", prefix = " and (CalendarSubGroups/any(group: ",postfix = "))") { "group/Id eq ${it.id}" }
        } else ""
        params["\$format"] = "json"
        params["latitude"] = ul.lat.toString()
        params["longitude"] = ul.lon.toString()
        params["radius"] = radius.toInt().toString()
        params["\$filter"] =
            "(Deleted eq false and SpridningsTyp/Id eq 6$subGroupFilter) $eventFilter " +
                    "and StartTime ge $startStr and StartTime le $stopStr"
        params["\$orderby"] = "StartTime asc"
        return try {
            val response = calendarAPI.searchBySpatial(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Requests the given URL through calendarAPI.nextLink without adding any parameters, so paging
     * relies on the URL already carrying the whole query.
     */
    fun getNextLinkEvents(
        url: String
    ): Result<GetCalendarSearchResponse> {
        return try {
            val response = calendarAPI.nextLink(url).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    // Params with a latitude go to the spatial search, all others to the plain search
    fun searchArticleEvents(params: Map<String, String>): Result<GetCalendarSearchResponse> {
        // The map is passed on unchanged; no $format, base filter or ordering is added, so the
        // caller must supply every query option itself.
        return if (params.containsKey("latitude")) searchBySpatial(params)
        else search(params)
    }

    /**
     * Runs a prepared map against the spatial endpoint with the shared response handling. The map
     * must already include latitude, since that key is what routes calls here.
     */
    private fun searchBySpatial(params: Map<String, String>): Result<GetCalendarSearchResponse> {
        return try {
            val response = calendarAPI.searchBySpatial(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Runs a prepared map against the parent endpoint with the shared response handling, adding
     * nothing to the map.
     */
    private fun searchByParent(params: Map<String, String>): Result<GetCalendarSearchResponse> {
        return try {
            val response = calendarAPI.searchByParent(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }

    /**
     * Runs a prepared map against the general search endpoint. searchArticleEvents reaches it
     * whenever the map has no latitude key, even if it holds longitude or radius.
     */
    private fun search(params: Map<String, String>): Result<GetCalendarSearchResponse> {
        return try {
            val response = calendarAPI.search(params).execute()
            if (response.isSuccessful) {
                response.body()?.let { nullSafeBody ->
                    Result.Success(
                        nullSafeBody
                    )
                }!!
            } else {
                Result.Error(DataError("CalendarRemoteDataSource code:${response.code()}"))
            }
        } catch (e: Exception) {
            Result.Error(DataError("CalendarRemoteDataSource exception:$e"))
        }
    }
}
