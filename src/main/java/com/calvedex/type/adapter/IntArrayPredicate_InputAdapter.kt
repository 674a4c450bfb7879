package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import B1.ListAdapter
import B1.Optional
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.IntArrayPredicate

import w6.Errors

/**
 * Writes the set-membership tests for int arrays, each only when it is Present.
 */
object IntArrayPredicate_InputAdapter : Adapter<IntArrayPredicate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntArrayPredicate = throw Errors.inputTypeError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntArrayPredicate,
  ) {
    // The list itself may be null, but its elements go through the non-null IntAdapter.
    if (value.oneOf is Optional.Present) {
      writer.name("oneOf")
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.IntAdapter))).toJson(writer,
          customScalarAdapters, value.oneOf)
    }

    if (value.allOf is Optional.Present) {
      writer.name("allOf")
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.IntAdapter))).toJson(writer,
          customScalarAdapters, value.allOf)
    }

    if (value.noneOf is Optional.Present) {
      writer.name("noneOf")
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.IntAdapter))).toJson(writer,
          customScalarAdapters, value.noneOf)
    }
  }
}
