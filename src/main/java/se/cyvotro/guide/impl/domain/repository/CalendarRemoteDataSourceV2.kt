/*
 * Turns event lookups and calendar searches into query-parameter maps for calendarAPI, executes
 * each request, and wraps the outcome as Success with the response body, or as Error carrying the
 * HTTP status code or the exception text. Most date-based public methods turn their dates into
 * midnight in Europe/Stockholm, format them with toCalenderSearchString, and pass them to the
 * private searchNearbyEvents. That method adds the expand, limit, place, attendance-mode and
 * filter parameters. searchEhIds, searchText, getNextLinkEvents and getContinuationEvents build or
 * send their own requests. The only state is the injected API, so the methods can be called in any
 * order.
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
import se.cyvotro.guide.domain.Result.Success
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem.EventType
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem.EventType.ALL
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem.EventType.DIGITAL_ONLY
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem.EventType.NON_DIGITAL_ONLY
import se.cyvotro.guide.util.toCalenderSearchString

class CalendarRemoteDataSourceV2 @Inject constructor(
  private val calendarAPI: CalendarAPIV2
) {

  /**
   * Fetches each id with getEvent, in list order and one request at a time. The first non-Success
   * result is returned as it is and the events collected so far are dropped. For ids a, b and c
   * where b fails, c is never requested. An empty list returns Success with an empty list and
   * makes no request.
   */
  fun getEvents(eventIds: List<String>): Result<List<GetCalendarV2EventResponse>> {
    val events = mutableListOf<GetCalendarV2EventResponse>()

    eventIds.forEach { eventId ->
      when (val result = getEvent(eventId)) {
        is Success -> {
          events.add(result.data)
        }
        is Result.Error -> return result
        is Result.Loading -> return result
      }
    }

    return Success(events)
  }

  fun getEvent(eventId: String): Result<GetCalendarV2EventResponse> {
    val params = mutableMapOf<String, String>()
    // Every request built from a parameter map in this class sends expand as "*".
    params["expand"] = "*"

    return try {
      val response = calendarAPI.get(eventId, params).execute()
      if (response.isSuccessful) {
        // If a successful response has a null body, the !! throws inside the try, so the caller
        // gets an Error with the exception text instead of a crash.
        Success(response.body()!!)
      } else {
        Result.Error(DataError("CalendarRemoteDataSourceV2 code:${response.code()}"))
      }
    } catch (e: Exception) {
      // Any Exception thrown while executing or reading the call becomes an Error. Its message
      // embeds e.toString().
      Result.Error(DataError("CalendarRemoteDataSourceV2 exception:$e"))
    }
  }

  fun getUpcomingEventsDelegate1(
    placeId: String,
    days: Int,
    limit: Int? = null
  ): Result<GetCalendarV2SearchResponse> {
    // The calendar date comes from LocalDate.now(), which uses the device's default zone. That
    // date is then pinned to midnight in Stockholm, so devices in other zones can be a day off.
    val startDate = LocalDate.now().atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
    val startDateString = startDate.toCalenderSearchString()
    // The stop is exactly days after today's midnight. days = 7 covers seven whole days. days = 0
    // sends from equal to to.
    val stopDate = startDate.plusDays(days.toLong())
    val stopDateString = stopDate.toCalenderSearchString()

    return searchNearbyEvents(
      placeIds = listOf(placeId),
      eventType = ALL,
      from = startDateString,
      to = stopDateString,
      filters = emptyList(),
      limit = limit
    )
  }

  /**
   * Searches all events at the place from midnight of startDate with no upper bound. Because limit
   * is null, the result is capped at the default of 50.
   */
  fun getUpcomingEventsDelegate2(
    placeId: String,
    startDate: LocalDate
  ): Result<GetCalendarV2SearchResponse> {
    val startDateDate = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
    val startDateString = startDateDate.toCalenderSearchString()

    return searchNearbyEvents(
      placeIds = listOf(placeId),
      eventType = ALL,
      from = startDateString,
      to = null,
      filters = emptyList(),
      limit = null
    )
  }

  /**
   * Like getUpcomingEventsDelegate1 but open-ended: only from is sent, and limit falls back to 50
   * when null.
   */
  fun getUpcomingEventsDelegate3(placeId: String, limit: Int? = null): Result<GetCalendarV2SearchResponse> {
    val now = LocalDate.now()
    val nowDate = now.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
    val nowString = nowDate.toCalenderSearchString()

    return searchNearbyEvents(
      placeIds = listOf(placeId),
      eventType = ALL,
      from = nowString,
      to = null,
      filters = emptyList(),
      limit = limit
    )
  }

  fun searchNearbyEventsDelegate1(
    placeIds: List<String> = emptyList(),
    eventType: EventType,
    startDate: LocalDate,
    stopDate: LocalDate,
    filters: List<CalendarSubGroupFilter>
  ): Result<GetCalendarV2SearchResponse> {
    val startDateDate = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
    val startDateString: String = startDateDate.toCalenderSearchString()

    // Adding one day makes stopDate inclusive. If startDate equals stopDate, the search spans that
    // whole day, from one midnight to the next.
    val stopDateDate = stopDate.plusDays(1).atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
    val stopDateString: String? = stopDateDate.toCalenderSearchString()

    return searchNearbyEvents(
      placeIds = placeIds,
      eventType = eventType,
      from = startDateString,
      to = stopDateString,
      filters = filters,
      limit = null
    )
  }

  fun searchNearbyEventsDelegate2(
    placeIds: List<String> = emptyList(),
    eventType: EventType,
    startDate: LocalDateTime,
    stopDate: LocalDateTime,
    filters: List<CalendarSubGroupFilter>
  ): Result<GetCalendarV2SearchResponse> {
    // LocalDateTime values keep their time of day. They are neither truncated nor extended, so the
    // stop is sent exactly as given.
    val startDateString: String = startDate
      .atZone(ZoneId.of("Europe/Stockholm")).toCalenderSearchString()

    val stopDateString: String? = stopDate
      .atZone(ZoneId.of("Europe/Stockholm")).toCalenderSearchString()

    return searchNearbyEvents(
      placeIds = placeIds,
      eventType = eventType,
      from = startDateString,
      to = stopDateString,
      filters = filters,
      limit = null
    )
  }

  /**
   * Shared search builder for the public delegates. An empty list or null argument leaves its
   * parameter out, so the server applies no restriction for it.
   */
  private fun searchNearbyEvents(
    placeIds: List<String> = emptyList(),
    eventType: EventType,
    from: String,
    to: String? = null,
    filters: List<CalendarSubGroupFilter>,
    limit: Int? = null
  ): Result<GetCalendarV2SearchResponse> {
    val params = mutableMapOf<String, String>()
    params["from"] = from
    // to is only sent when non-null, which leaves the search open-ended.
    to?.let { params["to"] = to }
    params["expand"] = "*"
    // A null limit becomes 50, while any given value is sent as it is, including 0.
    params["limit"] = limit?.toString() ?: "50"

    // Place ids are joined with commas, so listOf("a", "b") becomes "a,b". An empty list omits
    // place_id.
    val placeIdsString = if (placeIds.isEmpty()) "" else placeIds.joinToString(",")
    if (placeIdsString.isNotEmpty()) {
      params["place_id"] = placeIdsString
    }

    // ALL adds no attendanceMode parameter. The other two choices send "online" or "offline".
    when (eventType) {
      ALL -> {}
      DIGITAL_ONLY -> params["attendanceMode"] = "online"
      NON_DIGITAL_ONLY -> params["attendanceMode"] = "offline"
    }

    // Only each filter's type is sent, comma-joined under the key is.
    val filtersString = if (filters.isEmpty()) "" else filters.joinToString(",") { it.type }
    if (filtersString.isNotEmpty()) {
      params["is"] = filtersString
    }

    return try {
      val response = calendarAPI.search(params).execute()
      // This inner return yields the same value as the try expression, so the result matches the
      // other methods.
      return if (response.isSuccessful) {
        Success(response.body()!!)
      } else {
        Result.Error(DataError("CalendarRemoteDataSourceV2 code:${response.code()}"))
      }
    } catch (e: Exception) {
      Result.Error(DataError("CalendarRemoteDataSourceV2 exception:$e"))
    }
  }

  fun searchEhIds(
    ehIds: List<String>,
    startDate: LocalDate,
    stopDate: LocalDate
  ): Result<GetCalendarV2SearchResponse> {
    // An empty id list returns an empty response without any request.
    if (ehIds.isEmpty()) {
      return Success(
        GetCalendarV2SearchResponse(
          null, null, null, emptyList()
        )
      )
    }

    val params = mutableMapOf<String, String>()

    val startDateDate = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
    val startDateString: String = startDateDate.toCalenderSearchString()

    // As in searchNearbyEventsDelegate1, the day after stopDate is used so that stopDate is
    // included.
    val stopDateDate = stopDate.plusDays(1).atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
    val stopDateString: String = stopDateDate.toCalenderSearchString()

    params["from"] = startDateString
    params["to"] = stopDateString

    params["expand"] = "*"
    // This method takes no limit argument, so it always asks for 50 events.
    params["limit"] = 50.toString()

    val ehIdsString = if (ehIds.isEmpty()) {
      ""
    } else {
      ehIds.joinToString(",") {
        it
      }
    }
    if (ehIdsString.isNotEmpty()) {
      // Owner ids are sent comma-joined under owner_id.
      params["owner_id"] = ehIdsString
    }

    return try {
      val response = calendarAPI.search(params).execute()
      if (response.isSuccessful) {
        Success(response.body()!!)
      } else {
        Result.Error(DataError("CalendarRemoteDataSourceV2 code:${response.code()}"))
      }
    } catch (e: Exception) {
      Result.Error(DataError("CalendarRemoteDataSourceV2 exception:$e"))
    }
  }

  fun searchText(text: String): Result<GetCalendarV2SearchResponse> {
    // Blank or whitespace-only text returns an empty response without any request.
    if (text.isBlank()) {
      return Success(
        GetCalendarV2SearchResponse(
          null, null, null, emptyList()
        )
      )
    }

    // Lowercasing uses the device's default locale, so the query text can differ between locales.
    val lowerCaseText = text.lowercase(Locale.getDefault())

    val params = mutableMapOf<String, String>()
    // Unlike the other methods, "today" is taken in the Stockholm zone itself. The search has no
    // to, so it runs from that midnight onward.
    val nowDate = ZonedDateTime.now(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
    val nowString = nowDate.toCalenderSearchString()

    params["from"] = nowString

    params["expand"] = "*"
    params["limit"] = 50.toString()

    params["q"] = lowerCaseText

    return try {
      val response = calendarAPI.search(params).execute()
      if (response.isSuccessful) {
        Success(response.body()!!)
      } else {
        Result.Error(DataError("CalendarRemoteDataSourceV2 code:${response.code()}"))
      }
    } catch (e: Exception) {
      Result.Error(DataError("CalendarRemoteDataSourceV2 exception:$e"))
    }
  }

  /**
   * Sends the given url as is, with no added parameters, and maps the response in the same way as
   * the other methods.
   */
  fun getNextLinkEvents(url: String): Result<GetCalendarV2SearchResponse> {
    return try {
      val response = calendarAPI.nextLink(url).execute()
      if (response.isSuccessful) {
        Success(response.body()!!)
      } else {
        Result.Error(DataError("CalendarRemoteDataSourceV2 code:${response.code()}"))
      }
    } catch (e: Exception) {
      Result.Error(DataError("CalendarRemoteDataSourceV2 exception:$e"))
    }
  }

  /**
   * A null limit becomes "50", but the default of 0 is sent as "0". The continuation token is sent
   * together with the full search parameters.
   */
  fun getContinuationEvents(
    placeIds: List<String> = emptyList(),
    eventType: EventType,
    startDate: LocalDate,
    stopDate: LocalDate,
    filters: List<CalendarSubGroupFilter>,
    limit: Int? = 0,
    continuation: String,
  ): Result<GetCalendarV2SearchResponse> {
    // Date conversion sits inside the try, so exceptions from formatting also come back as Error.
    return try {
      val startDateDate = startDate.atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
      val startDateString: String = startDateDate.toCalenderSearchString()

      // The stop is again the midnight after stopDate, so the last day is included.
      val stopDateDate = stopDate.plusDays(1).atStartOfDay(ZoneId.of("Europe/Stockholm")).truncatedTo(ChronoUnit.DAYS)
      val stopDateString: String? = stopDateDate.toCalenderSearchString()

      val params = mutableMapOf<String, String>()
      params["from"] = startDateString
      stopDateString?.let { params["to"] = it }
      params["expand"] = "*"
      params["limit"] = limit?.toString() ?: "50"

      val placeIdsString = if (placeIds.isEmpty()) "" else placeIds.joinToString(",")
      if (placeIdsString.isNotEmpty()) {
        params["place_id"] = placeIdsString
      }

      when (eventType) {
        ALL -> {}
        DIGITAL_ONLY -> params["attendanceMode"] = "online"
        NON_DIGITAL_ONLY -> params["attendanceMode"] = "offline"
      }

      val filtersString = if (filters.isEmpty()) "" else filters.joinToString(",") { it.type }
      if (filtersString.isNotEmpty()) {
        params["is"] = filtersString
      }

      params["continuation"] = continuation

      // Unlike searchNearbyEvents, this request goes through nextLinkPost with the parameter map.
      val response = calendarAPI.nextLinkPost(params).execute()

      if (response.isSuccessful) {
        Success(response.body()!!)
      } else {
        Result.Error(DataError("CalendarRemoteDataSourceV2 code:${response.code()}"))
      }
    } catch (e: Exception) {
      Result.Error(DataError("CalendarRemoteDataSourceV2 exception:$e"))
    }
  }
}
