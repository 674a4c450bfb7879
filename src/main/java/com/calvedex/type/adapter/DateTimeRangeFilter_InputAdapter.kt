package com.calvedex.type.adapter

import B1.P_2
import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.type.DateTimeRangeFilter

import w6.a_2

internal object DateTimeRangeFilter_InputAdapter : b_2<DateTimeRangeFilter> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2):
      DateTimeRangeFilter {
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: DateTimeRangeFilter
  ) {
    // A bound that is not a P_2.b_2 is omitted. An open-ended range simply lacks that key.
    if (value.from is P_2.b_2) {
      writer.a0("from")
      d_2.c(d_2.i).toJson(writer, customScalarAdapters, value.from)
    }
    // Same rule as from. When neither bound is a P_2.b_2, the output has no keys.
    if (value.to is P_2.b_2) {
      writer.a0("to")
      d_2.c(d_2.i).toJson(writer, customScalarAdapters, value.to)
    }
  }
}
