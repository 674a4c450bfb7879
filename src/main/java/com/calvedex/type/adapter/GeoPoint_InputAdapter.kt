/*
 * Writes a point's latitude and longitude as two name/value pairs for an object the caller opens;
 * unlike the other filters here, both keys are always written with no Optional check.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.calvedex.type.GeoPoint

object GeoPoint_InputAdapter : Adapter<GeoPoint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoPoint =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoPoint,
  ) {
    writer.name("latitude")
    // AnyAdapter writes the coordinate according to its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    AnyAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
