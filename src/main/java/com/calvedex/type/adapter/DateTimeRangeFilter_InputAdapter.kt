package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.calvedex.type.DateTimeRangeFilter

internal object DateTimeRangeFilter_InputAdapter : Adapter<DateTimeRangeFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DateTimeRangeFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DateTimeRangeFilter
  ) {
    // A bound that is not a Optional.Present is omitted. An open-ended range simply lacks that key.
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
    // Same rule as from. When neither bound is a Optional.Present, the output has no keys.
    if (value.to is Optional.Present) {
      writer.name("to")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}
