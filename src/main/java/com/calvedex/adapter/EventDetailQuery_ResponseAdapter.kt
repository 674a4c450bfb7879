/*
 * Reads and writes the event-detail query response. Data holds one nullable event, and an event
 * holds its __typename, an optional list of dates and a fragment parsed by
 * EventFragmentImpl_ResponseAdapter. Each date is a flat object with five nullable fields. Event
 * objects are wrapped with obj(true), so Event.fromJson can rewind to the start of the object and
 * pass it whole to the fragment adapter. Dates use obj(false) because EventDate never rewinds, and
 * toJson writes the same keys in the same nesting.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.calvedex.EventDetailQuery
import com.calvedex.fragment.EventFragmentImpl_ResponseAdapter

object EventDetailQuery_ResponseAdapter {
  object Data : Adapter<EventDetailQuery.Data> {
    val RESPONSE_NAMES: List<String> =
        listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDetailQuery.Data {
      // This stays null when the key is absent, and unlike the list queries there is no !! check,
      // so Data is built either way.
      var event: EventDetailQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() wrapping allows a null event, so a missing event yields Data with
          // event = null instead of throwing.
          0 -> event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventDetailQuery.Data(
      event = event
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventDetailQuery.Data) {
      writer.name("event")
      // A null event is written as JSON null under the event key, which mirrors how it is read.
      Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<EventDetailQuery.Event> {
    val RESPONSE_NAMES: List<String> =
        listOf("__typename","eventDates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDetailQuery.Event {
      var __typename: String? = null
      var eventDates: List<EventDetailQuery.EventDate>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      // The list itself may be null, but each element is read as an object through obj(false) with
      // no nullable() wrapper.
      1 -> eventDates = ListAdapter(EventDate.obj(false)).nullable().fromJson(reader, customScalarAdapters)
else -> break
}
}
// The rewind lets EventFragment read the whole event object again from its start, which works
// because Data wrapped Event in obj(true).
reader.rewind()
val eventFragment = EventFragmentImpl_ResponseAdapter.EventFragment.fromJson(reader, customScalarAdapters)
// __typename!! makes the typename mandatory, so a missing key throws here even though eventDates
// may be null.
return EventDetailQuery.Event(
__typename!!
,eventDates
,eventFragment
)
}

override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventDetailQuery.Event) {
writer.name("__typename")
StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
writer.name("eventDates")
ListAdapter(EventDate.obj(false)).nullable().toJson(writer, customScalarAdapters, value.eventDates)
EventFragmentImpl_ResponseAdapter.EventFragment.toJson(writer, customScalarAdapters, value.eventFragment)
}
}

object EventDate : Adapter<EventDetailQuery.EventDate> {
/**
 * Indices 0 to 4 match the when branches below; for example, selectName returning 3 reads
 * duration.
 */
val RESPONSE_NAMES: List<String> =
listOf("id"
,"date"
,"startTime"
,"duration"
,"bookingLink"
)

override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDetailQuery.EventDate {
var id: Int? = null
var date: String? = null
var startTime: String? = null
var duration: Int? = null
var bookingLink: String? = null
while (true) {
when (reader.selectName(RESPONSE_NAMES)) {
0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
2 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
3 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
4 -> bookingLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
else -> break
}
}

// Any key absent from the JSON leaves its field null, so an object like {"id": 7} yields an
// EventDate with id 7 and the other four fields null.
return EventDetailQuery.EventDate(
id = id
, date = date
, startTime = startTime
, duration = duration
, bookingLink = bookingLink
)
}

override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventDetailQuery.EventDate) {
// All five keys are written even when their values are null, so the output carries the full set of
// date fields every time.
writer.name("id")
NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
writer.name("date")
NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
writer.name("startTime")
NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
writer.name("duration")
NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
writer.name("bookingLink")
NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingLink)
}
}
}
