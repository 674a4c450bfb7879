/*
 * Writes a DistanceFromPointFilter as two keys of a GraphQL input object, point and maxDistance;
 * fromJson throws because the type is only serialized.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.calvedex.type.DistanceFromPointFilter

internal object DistanceFromPointFilter_InputAdapter : Adapter<DistanceFromPointFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DistanceFromPointFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DistanceFromPointFilter
  ) {
    // Both keys are written unconditionally, point first; obj(false) wraps the point's own keys in
    // braces, and without nullable() neither value may be null.
    writer.name("point")
    GeoPoint_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.point)
    writer.name("maxDistance")
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.maxDistance)
  }
}
