/*
 * Converts between Event values and JSON objects whose keys are capitalised, such as Id and
 * StartTime. The constructor fetches one child adapter per distinct property type, and both
 * fromJson and toJson pass every field through those shared adapters. fromJson matches keys to
 * fields by their position in the options table, so the table and the when branches must stay in
 * step. Every field is nullable, so no key is required.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Event>() {
  /**
   * Positions 0 to 13 here are the numbers fromJson branches on. A new key must be appended and
   * given its own branch, because reordering would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "StartTime",
      "StopTime", "EventTime", "AllDayEvent", "Place", "Description", "IsDigital",
      "CalendarSubGroups", "ContactName", "ContactEmail", "ContactPhone", "ShowContactData")

  /**
   * One adapter serves all nine String fields, not only Id, and it is fetched once per adapter
   * instance.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Id")

  /**
   * The boxed Boolean type is requested so that null can be held. AllDayEvent, IsDigital and
   * ShowContactData all share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "AllDayEvent")

  private val nullableEventPlaceAdapter: JsonAdapter<EventPlace?> = moshi.adapter(EventPlace::class.java,
      emptySet(), "Place")

  /**
   * A parameterized List type carries the EventGroup element type that List::class.java alone
   * would lose.
   */
  private val nullableListOfEventGroupAdapter: JsonAdapter<List<EventGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      EventGroup::class.java), emptySet(), "CalendarSubGroups")

  /**
   * Capacity 27 is the exact label length: 21 characters of prefix, 5 for Event and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Event").append(')')
    }

  /**
   * A key seen twice keeps its last value, and a key never seen stays null in the result.
   */
  override fun fromJson(reader: JsonReader): Event {
    var id: String? = null
    var title: String? = null
    var startTime: String? = null
    var stopTime: String? = null
    var eventTime: String? = null
    var allDayEvent: Boolean? = null
    var place: EventPlace? = null
    var description: String? = null
    var isDigital: Boolean? = null
    var calendarSubGroups: List<EventGroup>? = null
    var contactName: String? = null
    var contactEmail: String? = null
    var contactPhone: String? = null
    var showContactData: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, for example 5 for AllDayEvent, or -1 for an
      // unlisted key.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> startTime = nullableStringAdapter.fromJson(reader)
        3 -> stopTime = nullableStringAdapter.fromJson(reader)
        4 -> eventTime = nullableStringAdapter.fromJson(reader)
        5 -> allDayEvent = nullableBooleanAdapter.fromJson(reader)
        6 -> place = nullableEventPlaceAdapter.fromJson(reader)
        7 -> description = nullableStringAdapter.fromJson(reader)
        8 -> isDigital = nullableBooleanAdapter.fromJson(reader)
        9 -> calendarSubGroups = nullableListOfEventGroupAdapter.fromJson(reader)
        10 -> contactName = nullableStringAdapter.fromJson(reader)
        11 -> contactEmail = nullableStringAdapter.fromJson(reader)
        12 -> contactPhone = nullableStringAdapter.fromJson(reader)
        13 -> showContactData = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects and arrays, so unlisted keys of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Event(
        Id = id,
        Title = title,
        StartTime = startTime,
        StopTime = stopTime,
        EventTime = eventTime,
        AllDayEvent = allDayEvent,
        Place = place,
        Description = description,
        IsDigital = isDigital,
        CalendarSubGroups = calendarSubGroups,
        ContactName = contactName,
        ContactEmail = contactEmail,
        ContactPhone = contactPhone,
        ShowContactData = showContactData
    )
  }

  /**
   * Writes all fourteen keys in a fixed order, nulls included. The writer's serializeNulls setting
   * decides whether null fields appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: Event?) {
    // A null Event itself is refused, so callers with a nullable value need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableStringAdapter.toJson(writer, value_.Id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.Title)
    writer.name("StartTime")
    nullableStringAdapter.toJson(writer, value_.StartTime)
    writer.name("StopTime")
    nullableStringAdapter.toJson(writer, value_.StopTime)
    writer.name("EventTime")
    nullableStringAdapter.toJson(writer, value_.EventTime)
    writer.name("AllDayEvent")
    nullableBooleanAdapter.toJson(writer, value_.AllDayEvent)
    writer.name("Place")
    nullableEventPlaceAdapter.toJson(writer, value_.Place)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value_.Description)
    writer.name("IsDigital")
    nullableBooleanAdapter.toJson(writer, value_.IsDigital)
    writer.name("CalendarSubGroups")
    nullableListOfEventGroupAdapter.toJson(writer, value_.CalendarSubGroups)
    writer.name("ContactName")
    nullableStringAdapter.toJson(writer, value_.ContactName)
    writer.name("ContactEmail")
    nullableStringAdapter.toJson(writer, value_.ContactEmail)
    writer.name("ContactPhone")
    nullableStringAdapter.toJson(writer, value_.ContactPhone)
    writer.name("ShowContactData")
    nullableBooleanAdapter.toJson(writer, value_.ShowContactData)
    writer.endObject()
  }
}
