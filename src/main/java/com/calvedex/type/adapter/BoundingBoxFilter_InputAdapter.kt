package com.calvedex.type.adapter

import B1.P_2
import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.type.BoundingBoxFilter

import w6.a_2

internal object BoundingBoxFilter_InputAdapter : b_2<BoundingBoxFilter> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): BoundingBoxFilter {
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: BoundingBoxFilter
  ) {
    // A corner that is not a P_2.b_2 is left out entirely: no key and no value are written.
    if (value.northWest is P_2.b_2) {
      writer.a0("northWest")
      d_2.c(d_2.a(d_2.b(GeoPoint_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.northWest)
    }
    // Handled like northWest, so a filter with only one corner is serialized without error.
    if (value.southEast is P_2.b_2) {
      writer.a0("southEast")
      d_2.c(d_2.a(d_2.b(GeoPoint_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.southEast)
    }
  }
}
