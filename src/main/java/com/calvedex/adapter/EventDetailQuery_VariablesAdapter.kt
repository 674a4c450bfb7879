package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.present

import com.calvedex.EventDetailQuery

object EventDetailQuery_VariablesAdapter : Adapter<EventDetailQuery> {
	/**
	 * Variables are serialized only, so any attempt to read them fails.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDetailQuery {
			throw IllegalStateException("Input type used in output position")
	}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventDetailQuery
  ) {
  // Both eventId and language are always written, with no presence check, unlike the optional
  // language in the list queries.
  writer.name("eventId")
  // the event id is written as an arbitrary JSON value
  writer.writeAny(value.eventId)
  writer.name("language")
  // Language uses the nullable StringAdapter adapter, not the NullableStringAdapter.present() wrapping used by the list
  // queries.
  StringAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
