/*
 * Maps two remote event shapes, EventV2 and the older Event, onto the shared CalendarEvent domain
 * model. Missing strings become empty, missing lists become empty lists and missing booleans
 * become false. Place is left null when the source has none. Contact details and performers are
 * passed on only when their consent flag is true.
 */
package se.cyvotro.guide.impl.domain.repository

import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.CalendarEventLink
import se.cyvotro.guide.domain.model.CalendarEventPerformer
import se.cyvotro.guide.domain.model.CalendarEventPlace
import se.cyvotro.guide.util.toTimeString

internal fun EventV2.toDomainModel() = CalendarEvent(
  id = id ?: "",
  title = title ?: "",
  startTime = start ?: "",
  stopTime = end ?: "",
  eventTime = start?.let { it.toTimeString() } ?: "",
  allDayEvent = isFullDayEvent ?: false,
  place = place.toDomainModel(),
  description = description ?: "",
  isOnline = attendanceMode?.online != null,
  isOffline = attendanceMode == null || attendanceMode?.offline != null,
  calendarSubGroups = eventType?.toDomainModel() ?: emptyList(),
  contactName = contact.toName(),
  contactEmail = contact.toEmail(),
  contactPhone = contact.toPhone(),
  links = links?.map { it.toDomainModel() } ?: emptyList(),
  performers = performers?.filter { it.consentGiven == true }?.map { it.toDomainModel() } ?: emptyList(),
  localStartTime = startLocalTime?.let { "${it.date}T${it.time}" } ?: "",
  localStopTime = endLocalTime?.let { "${it.date}T${it.time}" } ?: "",
  localEventTime = startLocalTime?.toTimeString() ?: ""
)

/**
 * Name, email and phone each return an empty string unless the contact exists and consentGiven is
 * exactly true.
 */
internal fun EventV2.Contact?.toName(): String =
  if ((this == null) || (consentGiven == null) || (consentGiven == false)) ""
  else name ?: ""

internal fun EventV2.Contact?.toEmail(): String =
  if ((this == null) || (consentGiven == null) || (consentGiven == false)) ""
  else email ?: ""

internal fun EventV2.Contact?.toPhone(): String =
  if ((this == null) || (consentGiven == null) || (consentGiven == false)) ""
  else phone ?: ""

internal fun EventV2.Place?.toDomainModel(): CalendarEventPlace? =
  if (this == null) null
  else CalendarEventPlace(
    id = id ?: "",
    name = name ?: ""
  )

/**
 * Each non-null flag appends its fixed code in this order, so one event can yield several codes.
 * For example, if only gudstjanstOchMassa and dropIn are set, the result is [101, 111].
 */
internal fun EventV2.EventType?.toDomainModel(): List<Int> =
  if (this == null) listOf()
  else mutableListOf<Int>().apply {
    if (gudstjanstOchMassa != null) {
      add(101)
    }
    if (motasOchUmgas != null) {
      add(102)
    }
    if (kroppOchSjal != null) {
      add(103)
    }
    if (barnverksamhet != null) {
      add(104)
    }
    if (musikOchKor != null) {
      add(105)
    }
    if (stodOchOmsorg != null) {
      add(106)
    }
    if (konstOchKultur != null) {
      add(107)
    }
    if (studieOchSamtal != null) {
      add(108)
    }
    if (skapandeOchKreativitet != null) {
      add(109)
    }
    if (ungdomsverksamhet != null) {
      add(110)
    }
    if (dropIn != null) {
      add(111)
    }
  }

internal fun EventV2.Link.toDomainModel() = CalendarEventLink(
  title = title ?: "",
  url = url ?: "",
  tags = tags ?: listOf()
)

internal fun EventV2.Performer.toDomainModel() = CalendarEventPerformer(
  name = name ?: "",
  title = title ?: ""
)

/**
 * The older format has no attendance-mode data, so isOffline is fixed at true. Links, performers
 * and local times are not carried over and default to empty values.
 */
internal fun Event.toDomainModel() = CalendarEvent(
  id = Id ?: "",
  title = Title ?: "",
  startTime = StartTime ?: "",
  stopTime = StopTime ?: "",
  eventTime = EventTime ?: "",
  allDayEvent = AllDayEvent ?: false,
  place = Place.toDomainModel(),
  description = Description ?: "",
  isOnline = IsDigital ?: false,
  isOffline = true,
  calendarSubGroups = CalendarSubGroups?.toDomainModel() ?: emptyList(),
  contactName = ContactName ?: "",
  contactEmail = ContactEmail ?: "",
  contactPhone = ContactPhone ?: "",
  links = listOf(),
  performers = listOf(),
  localStartTime = "",
  localStopTime = "",
  localEventTime = ""
)

/**
 * A group without an Id maps to 0 instead of being dropped, so the output list keeps the input's
 * length.
 */
internal fun List<EventGroup>?.toDomainModel(): List<Int> =
  if (this == null) emptyList()
  else map { it.Id ?: 0 }

internal fun EventPlace?.toDomainModel(): CalendarEventPlace? =
  if (this == null) null
  else CalendarEventPlace(
    id = Id ?: "",
    name = Name ?: ""
  )
