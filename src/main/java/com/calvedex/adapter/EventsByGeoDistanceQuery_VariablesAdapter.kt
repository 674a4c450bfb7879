/*
 * Writes the variables of EventsByGeoDistanceQuery as JSON keys for a request; reading variables
 * back is not supported, so fromJson always throws. language and pagination are written on every
 * call, while filter and orderBy are written only when set, so the keys come out as language,
 * filter, orderBy, pagination.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.calvedex.EventsByGeoDistanceQuery
import com.calvedex.type.adapter.EventDateFilter_InputAdapter
import com.calvedex.type.adapter.EventDateOrder_InputAdapter
import com.calvedex.type.adapter.Pagination_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventsByGeoDistanceQuery_VariablesAdapter : Adapter<EventsByGeoDistanceQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsByGeoDistanceQuery {
    // Variables are only ever sent and never parsed, so any call here fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventsByGeoDistanceQuery
  ) {
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
    // filter is written only when it is a Optional.Present; otherwise the key is left out of the variables
    // entirely.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional.Present, and nullable() lets Optional.Present(null) go out
      // as an explicit "filter": null, which is distinct from leaving the key out.
      EventDateFilter_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // The orderBy value goes through ListAdapter as well as the other wrappers, unlike filter.
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // Each list element is written as its own object. A Present(null) list is written as null,
      // and an empty list as [].
      ListAdapter(EventDateOrder_InputAdapter.obj(false)).nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }
    writer.name("pagination")
    // pagination has no Optional check and no nullable wrapper, so it is written on every call.
    Pagination_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.pagination)
  }
}
