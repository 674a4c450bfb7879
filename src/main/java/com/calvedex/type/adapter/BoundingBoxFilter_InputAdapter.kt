/*
 * Writes a BoundingBoxFilter's two corners as keys of a GraphQL input object, each corner nested
 * through GeoPoint_InputAdapter. fromJson throws because the input is only serialized. With both
 * corners absent, no keys are written.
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

import com.calvedex.type.BoundingBoxFilter

internal object BoundingBoxFilter_InputAdapter : Adapter<BoundingBoxFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BoundingBoxFilter
  ) {
    // A corner that is not a Optional.Present is left out entirely: no key and no value are written.
    if (value.northWest is Optional.Present) {
      writer.name("northWest")
      // The check above smart-casts the field so present() can unwrap it; nullable() writes JSON
      // null for Present(null), and obj(false) adds the braces around GeoPoint's keys.
      GeoPoint_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.northWest)
    }
    if (value.southEast is Optional.Present) {
      writer.name("southEast")
      GeoPoint_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.southEast)
    }
  }
}
