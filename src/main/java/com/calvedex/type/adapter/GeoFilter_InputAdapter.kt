package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import B1.Optional
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.GeoFilter

import w6.Errors

/**
 * Both geo shapes are optional here and this adapter does not check that only one is set, so
 * either, both or neither may be written.
 */
object GeoFilter_InputAdapter : Adapter<GeoFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeoFilter = throw Errors.inputTypeError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoFilter,
  ) {
    // Present(null) writes "distanceFromPoint": null rather than leaving the key out.
    if (value.distanceFromPoint is Optional.Present) {
      writer.name("distanceFromPoint")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(DistanceFromPointFilter_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.distanceFromPoint)
    }

    if (value.boundingBox is Optional.Present) {
      writer.name("boundingBox")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(BoundingBoxFilter_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.boundingBox)
    }
  }
}
