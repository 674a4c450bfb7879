/*
 * Writes a time range as optional from and to fields of an object the caller opens, omitting
 * whichever bound is Absent.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.calvedex.type.TimeRangeFilter

object TimeRangeFilter_InputAdapter : Adapter<TimeRangeFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimeRangeFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeRangeFilter,
  ) {
    // Both bounds use NullableAnyAdapter, which writes the value by its runtime type; with only
    // from Present, the output is just {"from": ...} after the caller adds the braces.
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }

    if (value.to is Optional.Present) {
      writer.name("to")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}
