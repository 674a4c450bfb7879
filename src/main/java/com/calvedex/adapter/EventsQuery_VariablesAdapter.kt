/*
 * Writes the variables of EventsQuery as JSON keys for a request and refuses to read them back.
 * language and pagination are written on every call, while filter and appearance are added only
 * when they hold Optional.Present, so the key order is language, filter, pagination, appearance.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.calvedex.EventsQuery
import com.calvedex.type.adapter.AppearanceFilter_InputAdapter
import com.calvedex.type.adapter.EventFilter_InputAdapter
import com.calvedex.type.adapter.Pagination_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventsQuery_VariablesAdapter : Adapter<EventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsQuery {
    // There is no path that parses these variables, so any call throws at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventsQuery
  ) {
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
    // Optional inputs are emitted only when present as Optional.Present; other values omit the key.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // Inside the Present branch, nullable() lets Optional.Present(null) be written as "filter":
      // null, while Optional.Absent writes nothing.
      EventFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("pagination")
    // pagination is required, so it is written without any Optional check, between filter and
    // appearance.
    Pagination_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.pagination)
    // appearance follows the same rule as filter and is left out unless it is a Optional.Present.
    if (value.appearance is Optional.Present) {
      writer.name("appearance")
      // As with filter, Optional.Present(null) becomes an explicit null appearance, and a present
      // object is written with all its fields.
      AppearanceFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.appearance)
    }
  }
}
