package com.calvedex.type.adapter

import B1.I_2
import B1.P_2
import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.type.EventDateOrderArguments

import w6.a_2

internal object EventDateOrderArguments_InputAdapter : b_2<EventDateOrderArguments> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2):
      EventDateOrderArguments {
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: EventDateOrderArguments
  ) {
    // This is the only field. If it is not a P_2.b_2, the arguments object is written with no
    // keys.
    if (value.distanceFromPointBucketBoundaries is P_2.b_2) {
      writer.a0("distanceFromPointBucketBoundaries")
      d_2.c(d_2.a(I_2(d_2.d))).toJson(writer, customScalarAdapters,
          value.distanceFromPointBucketBoundaries)
    }
  }
}
