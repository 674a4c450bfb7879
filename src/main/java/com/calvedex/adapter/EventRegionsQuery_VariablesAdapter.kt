/*
 * Serialises the variables of the event-regions query, which has a single optional language
 * variable, and does not support deserialising them.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.calvedex.EventRegionsQuery

object EventRegionsQuery_VariablesAdapter : Adapter<EventRegionsQuery> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRegionsQuery {
			// Reading variables back is rejected with an IllegalStateException for every input.
			throw IllegalStateException("Input type used in output position")
	}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventRegionsQuery
  ) {
    // Language is skipped unless it is a Optional.Present value, so the variables may contain no keys at
    // all.
    if (value.language  is Optional.Present) {
  writer.name("language")
  // present() unwraps the Optional.Present and writes its inner value, producing JSON null when
  // that inner value is null.
  NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
  }
  }
}
