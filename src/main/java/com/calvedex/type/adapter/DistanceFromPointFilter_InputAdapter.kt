package com.calvedex.type.adapter

import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.type.DistanceFromPointFilter

import w6.a_2

internal object DistanceFromPointFilter_InputAdapter : b_2<DistanceFromPointFilter> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2):
      DistanceFromPointFilter {
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: DistanceFromPointFilter
  ) {
    // point and maxDistance are both written unconditionally, point first. Both keys are always
    // present.
    writer.a0("point")
    d_2.b(GeoPoint_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.point)
    writer.a0("maxDistance")
    d_2.a.toJson(writer, customScalarAdapters,
        value.maxDistance)
  }
}
