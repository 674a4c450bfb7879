package com.calvedex.adapter

import B1.I_2
import B1.P_2
import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.EventsByGeoDistanceQuery
import com.calvedex.type.adapter.EventDateFilter_InputAdapter
import com.calvedex.type.adapter.EventDateOrder_InputAdapter
import com.calvedex.type.adapter.Pagination_InputAdapter

import w6.a_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventsByGeoDistanceQuery_VariablesAdapter : b_2<EventsByGeoDistanceQuery> {
  /**
   * Variables are only ever written; any attempt to read them throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventsByGeoDistanceQuery {
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: EventsByGeoDistanceQuery
  ) {
    writer.a0("language")
    d_2.a.toJson(writer, customScalarAdapters, value.language)
    // filter is written only when it is a P_2.b_2; otherwise the key is left out of the variables
    // entirely.
    if (value.filter is P_2.b_2) {
      writer.a0("filter")
      d_2.c(d_2.a(d_2.b(EventDateFilter_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.filter)
    }
    // The orderBy value goes through I_2 as well as the other wrappers, unlike filter.
    if (value.orderBy is P_2.b_2) {
      writer.a0("orderBy")
      d_2.c(d_2.a(I_2(d_2.b(EventDateOrder_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.orderBy)
    }
    // language and pagination are written unconditionally, so both must always be set.
    writer.a0("pagination")
    d_2.b(Pagination_InputAdapter, false).toJson(writer, customScalarAdapters, value.pagination)
  }
}
