package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.GeoPoint

import w6.Errors

/**
 * Unlike the other input adapters, both coordinates are always written, and no Optional check is
 * applied.
 */
object GeoPoint_InputAdapter : Adapter<GeoPoint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoPoint =
      throw Errors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters",
      "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoPoint,
  ) {
    writer.name("latitude")
    // AnyAdapter writes whatever value type latitude and longitude hold, so no numeric conversion
    // takes place here.
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
