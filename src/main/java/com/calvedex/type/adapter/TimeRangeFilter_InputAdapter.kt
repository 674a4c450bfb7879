package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import B1.Optional
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.TimeRangeFilter

import w6.Errors

/**
 * Writes from and to as nullable ints only when they are Present, and this adapter does not check
 * that from is before to.
 */
object TimeRangeFilter_InputAdapter : Adapter<TimeRangeFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimeRangeFilter = throw Errors.inputTypeError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeRangeFilter,
  ) {
    // Present(null) writes a JSON null, while an Absent value leaves the key out entirely.
    if (value.from is Optional.Present) {
      writer.name("from")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.from)
    }

    if (value.to is Optional.Present) {
      writer.name("to")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.to)
    }
  }
}
