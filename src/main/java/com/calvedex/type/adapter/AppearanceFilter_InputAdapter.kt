package com.calvedex.type.adapter

import B1.b_2
import B1.d_2
import B1.y_2

import E1.f_2
import E1.g_2

import com.calvedex.type.AppearanceFilter

import w6.a_2

internal object AppearanceFilter_InputAdapter : b_2<AppearanceFilter> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): AppearanceFilter {
    // This type is only ever written, so reading it always throws.
    throw a_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: AppearanceFilter
  ) {
    // deliveryChannel is written without any presence check, so the key always appears in the
    // output.
    writer.a0("deliveryChannel")
    d_2.a.toJson(writer, customScalarAdapters, value.deliveryChannel)
  }
}
