/*
 * Converts between EventV2 values and JSON objects whose keys are camelCase, such as
 * isFullDayEvent. The constructor fetches one child adapter per distinct property type, and
 * fromJson and toJson route each field through them. Nested values such as owner, place, contact
 * and the four lists are handed to those adapters whole. This adapter only chooses which field
 * receives the result. Fields start as null and stay null when their key is absent, so no key is
 * required. Times such as start and end are passed through as raw strings, with no parsing here.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EventV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventV2>() {
  /**
   * The nineteen keys take indices 0 to 18, and fromJson branches on those numbers. New keys go at
   * the end with a matching branch, since reordering would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "additionalId", "owner",
      "title", "description", "start", "end", "isFullDayEvent", "access", "attendanceMode",
      "performers", "links", "place", "categories", "tags", "eventType", "contact",
      "startLocalTime", "endLocalTime")

  /**
   * This adapter is shared by all seven String fields: id, additionalId, title, description,
   * start, end and access.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableOwnerAdapter: JsonAdapter<EventV2.Owner?> = moshi.adapter(EventV2.Owner::class.java,
      emptySet(), "owner")

  /**
   * The boxed Boolean is requested so that a null isFullDayEvent can be held.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFullDayEvent")

  private val nullableAttendanceModeAdapter: JsonAdapter<EventV2.AttendanceMode?> =
      moshi.adapter(EventV2.AttendanceMode::class.java, emptySet(), "attendanceMode")

  /**
   * Each list field builds a parameterized List type, so Moshi can resolve its element adapter.
   * List::class.java alone would not carry the element type.
   */
  private val nullableListOfPerformerAdapter: JsonAdapter<List<EventV2.Performer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventV2.Performer::class.java),
      emptySet(), "performers")

  private val nullableListOfLinkAdapter: JsonAdapter<List<EventV2.Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventV2.Link::class.java),
      emptySet(), "links")

  /**
   * This adapter uses EventV2's own Place type, not the EventPlace class that Event uses.
   */
  private val nullablePlaceAdapter: JsonAdapter<EventV2.Place?> = moshi.adapter(EventV2.Place::class.java,
      emptySet(), "place")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<EventV2.Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventV2.Category::class.java),
      emptySet(), "categories")

  private val nullableListOfTagAdapter: JsonAdapter<List<EventV2.Tag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventV2.Tag::class.java), emptySet(),
      "tags")

  private val nullableEventTypeAdapter: JsonAdapter<EventV2.EventType?> =
      moshi.adapter(EventV2.EventType::class.java, emptySet(), "eventType")

  private val nullableContactAdapter: JsonAdapter<EventV2.Contact?> = moshi.adapter(EventV2.Contact::class.java,
      emptySet(), "contact")

  /**
   * This one adapter serves both startLocalTime and endLocalTime.
   */
  private val nullableLocalTimeAdapter: JsonAdapter<EventV2.LocalTime?> =
      moshi.adapter(EventV2.LocalTime::class.java, emptySet(), "startLocalTime")

  /**
   * Capacity 29 is 21 characters of prefix, plus 7 for EventV2 and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("EventV2").append(')')
    }

  /**
   * The input must be a JSON object. A duplicated key overwrites the earlier value, and each
   * missing key leaves its field null.
   */
  override fun fromJson(reader: JsonReader): EventV2 {
    var id: String? = null
    var additionalId: String? = null
    var owner: EventV2.Owner? = null
    var title: String? = null
    var description: String? = null
    var start: String? = null
    var end: String? = null
    var isFullDayEvent: Boolean? = null
    var access: String? = null
    var attendanceMode: EventV2.AttendanceMode? = null
    var performers: List<EventV2.Performer>? = null
    var links: List<EventV2.Link>? = null
    var place: EventV2.Place? = null
    var categories: List<EventV2.Category>? = null
    var tags: List<EventV2.Tag>? = null
    var eventType: EventV2.EventType? = null
    var contact: EventV2.Contact? = null
    var startLocalTime: EventV2.LocalTime? = null
    var endLocalTime: EventV2.LocalTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, "eventType" yields 15 and sets eventType. A key outside options yields -1.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> additionalId = nullableStringAdapter.fromJson(reader)
        2 -> owner = nullableOwnerAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> start = nullableStringAdapter.fromJson(reader)
        6 -> end = nullableStringAdapter.fromJson(reader)
        7 -> isFullDayEvent = nullableBooleanAdapter.fromJson(reader)
        8 -> access = nullableStringAdapter.fromJson(reader)
        9 -> attendanceMode = nullableAttendanceModeAdapter.fromJson(reader)
        10 -> performers = nullableListOfPerformerAdapter.fromJson(reader)
        11 -> links = nullableListOfLinkAdapter.fromJson(reader)
        12 -> place = nullablePlaceAdapter.fromJson(reader)
        13 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
        14 -> tags = nullableListOfTagAdapter.fromJson(reader)
        15 -> eventType = nullableEventTypeAdapter.fromJson(reader)
        16 -> contact = nullableContactAdapter.fromJson(reader)
        17 -> startLocalTime = nullableLocalTimeAdapter.fromJson(reader)
        18 -> endLocalTime = nullableLocalTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the whole value, even when it is nested, lets the loop go on to the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The named arguments line each local variable up with the EventV2 property of the same name,
    // so the argument order does not matter.
    return EventV2(
        id = id,
        additionalId = additionalId,
        owner = owner,
        title = title,
        description = description,
        start = start,
        end = end,
        isFullDayEvent = isFullDayEvent,
        access = access,
        attendanceMode = attendanceMode,
        performers = performers,
        links = links,
        place = place,
        categories = categories,
        tags = tags,
        eventType = eventType,
        contact = contact,
        startLocalTime = startLocalTime,
        endLocalTime = endLocalTime
    )
  }

  /**
   * All nineteen keys are written in the same order as options. Null values still go to the child
   * adapters, and the writer's serializeNulls setting decides whether those values appear.
   */
  override fun toJson(writer: JsonWriter, value_: EventV2?) {
    // A null EventV2 itself throws, unlike null fields inside it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("additionalId")
    nullableStringAdapter.toJson(writer, value_.additionalId)
    writer.name("owner")
    nullableOwnerAdapter.toJson(writer, value_.owner)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("start")
    nullableStringAdapter.toJson(writer, value_.start)
    writer.name("end")
    nullableStringAdapter.toJson(writer, value_.end)
    writer.name("isFullDayEvent")
    nullableBooleanAdapter.toJson(writer, value_.isFullDayEvent)
    writer.name("access")
    nullableStringAdapter.toJson(writer, value_.access)
    writer.name("attendanceMode")
    nullableAttendanceModeAdapter.toJson(writer, value_.attendanceMode)
    writer.name("performers")
    nullableListOfPerformerAdapter.toJson(writer, value_.performers)
    writer.name("links")
    nullableListOfLinkAdapter.toJson(writer, value_.links)
    writer.name("place")
    nullablePlaceAdapter.toJson(writer, value_.place)
    writer.name("categories")
    nullableListOfCategoryAdapter.toJson(writer, value_.categories)
    writer.name("tags")
    nullableListOfTagAdapter.toJson(writer, value_.tags)
    writer.name("eventType")
    nullableEventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("contact")
    nullableContactAdapter.toJson(writer, value_.contact)
    writer.name("startLocalTime")
    nullableLocalTimeAdapter.toJson(writer, value_.startLocalTime)
    writer.name("endLocalTime")
    nullableLocalTimeAdapter.toJson(writer, value_.endLocalTime)
    writer.endObject()
  }
}
