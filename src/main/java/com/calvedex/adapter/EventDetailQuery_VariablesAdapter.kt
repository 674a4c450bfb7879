package com.calvedex.adapter

import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.EventDetailQuery

import w6.a_2

object EventDetailQuery_VariablesAdapter : b_2<EventDetailQuery> {
	/**
	 * Variables are serialized only, so any attempt to read them fails.
	 */
	override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventDetailQuery {
			throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
	}

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: EventDetailQuery
  ) {
  // Both eventId and language are always written, with no presence check, unlike the optional
  // language in the list queries.
  writer.a0("eventId")
  // the event id is written as an arbitrary JSON value
  E1.b_2.a(writer, value.eventId)
  writer.a0("language")
  // Language uses the nullable d_2.a adapter, not the d_2.c(d_2.e) wrapping used by the list
  // queries.
  d_2.a.toJson(writer, customScalarAdapters, value.language)
  }
}
