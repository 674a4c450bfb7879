package com.calvedex.adapter

import B1.I_2
import B1.b_2
import B1.d_2
import B1.y_2

import D4.i_2

import E1.f_2
import E1.g_2

import U6.p_2

import com.calvedex.EventDetailQuery
import com.calvedex.fragment.EventFragmentImpl_ResponseAdapter

/**
 * Adapters for the event detail response; unlike the list queries, the event itself may be null.
 */
object EventDetailQuery_ResponseAdapter {
  object Data : b_2<EventDetailQuery.Data> {
    val RESPONSE_NAMES: List<String> =
        i_2.c("event")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventDetailQuery.Data {
      var event: EventDetailQuery.Event? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          // The outer d_2.a wrapping allows a null event, so a missing event yields Data with
          // event = null instead of throwing.
          0 -> event = d_2.a(d_2.b(Event, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventDetailQuery.Data(
      event = event
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: EventDetailQuery.Data) {
      writer.a0("event")
      d_2.a(d_2.b(Event, true)).toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : b_2<EventDetailQuery.Event> {
    val RESPONSE_NAMES: List<String> =
        p_2.k(arrayOf("__typename","eventDates"))

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventDetailQuery.Event {
      var __typename: String? = null
      var eventDates: List<EventDetailQuery.EventDate>? = null
      while (true) {
        when (reader.T(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
      // Both the list and the whole field may be null, and each date is read with the false flag.
      1 -> eventDates = d_2.a(I_2(d_2.b(EventDate, false))).fromJson(reader, customScalarAdapters)
else -> break
}
}
// Rewind so the fragment adapter can read the full event object again, including fields already
// read above.
reader.rewind()
val eventFragment = EventFragmentImpl_ResponseAdapter.EventFragment.fromJson(reader, customScalarAdapters)
// Only __typename is required here; eventDates stays null when it is absent.
return EventDetailQuery.Event(
__typename!!
,eventDates
,eventFragment
)
}

override fun toJson(writer: g_2, customScalarAdapters: y_2, value: EventDetailQuery.Event) {
writer.a0("__typename")
d_2.a.toJson(writer, customScalarAdapters, value.__typename)
writer.a0("eventDates")
d_2.a(I_2(d_2.b(EventDate, false))).toJson(writer, customScalarAdapters, value.eventDates)
// Fragment fields are added to the same JSON object after __typename and eventDates.
EventFragmentImpl_ResponseAdapter.EventFragment.toJson(writer, customScalarAdapters, value.eventFragment)
}
}

object EventDate : b_2<EventDetailQuery.EventDate> {
val RESPONSE_NAMES: List<String> =
p_2.k(arrayOf("id"
,"date"
,"startTime"
,"duration"
,"bookingLink"
))

/**
 * Every EventDate field is optional, so missing keys leave nulls and never throw.
 */
override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventDetailQuery.EventDate {
var id: Int? = null
var date: String? = null
var startTime: String? = null
var duration: Int? = null
var bookingLink: String? = null
while (true) {
when (reader.T(RESPONSE_NAMES)) {
// Indices follow the RESPONSE_NAMES order: 0 id, 1 date, 2 startTime, 3 duration, 4 bookingLink.
0 -> id = d_2.g.fromJson(reader, customScalarAdapters)
1 -> date = d_2.e.fromJson(reader, customScalarAdapters)
2 -> startTime = d_2.e.fromJson(reader, customScalarAdapters)
3 -> duration = d_2.g.fromJson(reader, customScalarAdapters)
4 -> bookingLink = d_2.e.fromJson(reader, customScalarAdapters)
else -> break
}
}

return EventDetailQuery.EventDate(
id = id
, date = date
, startTime = startTime
, duration = duration
, bookingLink = bookingLink
)
}

override fun toJson(writer: g_2, customScalarAdapters: y_2, value: EventDetailQuery.EventDate) {
writer.a0("id")
d_2.g.toJson(writer, customScalarAdapters, value.id)
writer.a0("date")
d_2.e.toJson(writer, customScalarAdapters, value.date)
writer.a0("startTime")
d_2.e.toJson(writer, customScalarAdapters, value.startTime)
writer.a0("duration")
d_2.g.toJson(writer, customScalarAdapters, value.duration)
writer.a0("bookingLink")
d_2.e.toJson(writer, customScalarAdapters, value.bookingLink)
}
}
}
