package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import B1.ListAdapter
import B1.Optional
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.IntPredicate

import w6.Errors

/**
 * Any combination of comparisons may be written together, and this adapter does not check whether
 * they agree with each other.
 */
object IntPredicate_InputAdapter : Adapter<IntPredicate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntPredicate = throw Errors.inputTypeError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntPredicate,
  ) {
    // Each of the comparison fields is a single nullable int, so Present(null) sends an explicit
    // JSON null.
    if (value.eq is Optional.Present) {
      writer.name("eq")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.eq)
    }

    if (value.gt is Optional.Present) {
      writer.name("gt")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.gt)
    }

    if (value.gte is Optional.Present) {
      writer.name("gte")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.gte)
    }

    if (value.lt is Optional.Present) {
      writer.name("lt")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.lt)
    }

    if (value.lte is Optional.Present) {
      writer.name("lte")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.lte)
    }

    if (value.not is Optional.Present) {
      writer.name("not")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.not)
    }

    // oneOf and noneOf take lists of non-null ints, unlike the single-value comparisons above.
    if (value.oneOf is Optional.Present) {
      writer.name("oneOf")
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.IntAdapter))).toJson(writer,
          customScalarAdapters, value.oneOf)
    }

    if (value.noneOf is Optional.Present) {
      writer.name("noneOf")
      Adapters.optional(Adapters.nullable(ListAdapter(Adapters.IntAdapter))).toJson(writer,
          customScalarAdapters, value.noneOf)
    }
  }
}
