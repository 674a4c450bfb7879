/*
 * Writes a geographic filter's two optional sub-filters, distanceFromPoint and boundingBox, as
 * fields of an object the caller opens. Each is handed to its own input adapter wrapped in
 * obj(false), so it appears as a nested JSON object.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.calvedex.type.GeoFilter

object GeoFilter_InputAdapter : Adapter<GeoFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeoFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoFilter,
  ) {
    // The two checks are independent: if both are Present both keys are written, and if neither
    // is, the enclosing object stays empty, {}.
    if (value.distanceFromPoint is Optional.Present) {
      writer.name("distanceFromPoint")
      DistanceFromPointFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.distanceFromPoint)
    }

    if (value.boundingBox is Optional.Present) {
      writer.name("boundingBox")
      BoundingBoxFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.boundingBox)
    }
  }
}
