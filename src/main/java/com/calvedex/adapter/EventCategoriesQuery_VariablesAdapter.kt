package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.calvedex.EventCategoriesQuery

object EventCategoriesQuery_VariablesAdapter : Adapter<EventCategoriesQuery> {
	/**
	 * These variables are only ever written, so reading them always throws.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventCategoriesQuery {
			throw IllegalStateException("Input type used in output position")
	}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventCategoriesQuery
  ) {
    // Language is written only when it is a Optional.Present value, so any other value leaves the key out
    // of the variables.
    if (value.language  is Optional.Present) {
  writer.name("language")
  NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
  }
  }
}
