package com.calvedex.adapter

import B1.P_2
import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.EventsQuery
import com.calvedex.type.adapter.AppearanceFilter_InputAdapter
import com.calvedex.type.adapter.EventFilter_InputAdapter
import com.calvedex.type.adapter.Pagination_InputAdapter

import w6.a_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventsQuery_VariablesAdapter : b_2<EventsQuery> {
  /**
   * This adapter only serialises variables; reading always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsQuery {
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: EventsQuery
  ) {
    writer.a0("language")
    d_2.a.toJson(writer, customScalarAdapters, value.language)
    // Optional inputs are emitted only when present as P_2.b_2; other values omit the key.
    if (value.filter is P_2.b_2) {
      writer.a0("filter")
      d_2.c(d_2.a(d_2.b(EventFilter_InputAdapter, false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // pagination is written between filter and appearance, and it is always present.
    writer.a0("pagination")
    d_2.b(Pagination_InputAdapter, false).toJson(writer, customScalarAdapters, value.pagination)
    // appearance follows the same rule as filter and is left out unless it is a P_2.b_2.
    if (value.appearance is P_2.b_2) {
      writer.a0("appearance")
      d_2.c(d_2.a(d_2.b(AppearanceFilter_InputAdapter, false))).toJson(writer, customScalarAdapters, value.appearance)
    }
  }
}
