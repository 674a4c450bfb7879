package com.calvedex.type.adapter

import B1.P_2
import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.type.EventDateOrder

import w6.a_2

internal object EventDateOrder_InputAdapter : b_2<EventDateOrder> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): EventDateOrder {
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: EventDateOrder
  ) {
    // field has no presence check and is always written. It uses the response adapter for the
    // enum.
    writer.a0("field")
    EventDateSortFields_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.field)
    // order reuses SortOrder_ResponseAdapter for writing. A SortOrder value is emitted only when
    // this field is a P_2.b_2.
    if (value.order is P_2.b_2) {
      writer.a0("order")
      d_2.c(d_2.a(SortOrder_ResponseAdapter)).toJson(writer, customScalarAdapters, value.order)
    }
    // additional is written through EventDateOrderArguments_InputAdapter. It is skipped when not a
    // P_2.b_2.
    if (value.additional is P_2.b_2) {
      writer.a0("additional")
      d_2.c(d_2.a(d_2.b(EventDateOrderArguments_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.additional)
    }
  }
}
