package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import B1.ListAdapter
import B1.Optional
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.StringPredicate

import w6.Errors

/**
 * The string comparisons are written only when they are Present, and reading always throws.
 */
object StringPredicate_InputAdapter : Adapter<StringPredicate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringPredicate = throw Errors.inputTypeError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringPredicate,
  ) {
    if (value.eq is Optional.Present) {
      writer.name("eq")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.eq)
    }

    if (value.not is Optional.Present) {
      writer.name("not")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.not)
    }

    if (value.oneOf is Optional.Present) {
      writer.name("oneOf")
      // The list entries go through AnyAdapter rather than a string adapter, so each element is
      // written as whatever type it holds.
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.AnyAdapter))).toJson(writer,
          customScalarAdapters, value.oneOf)
    }

    if (value.noneOf is Optional.Present) {
      writer.name("noneOf")
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.AnyAdapter))).toJson(writer,
          customScalarAdapters, value.noneOf)
    }
  }
}
