package com.calvedex.type.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import B1.Optional
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.EventLocationFilter

import w6.Errors

/**
 * Writes only the location filter fields that are Present, and reading always throws because this
 * is input-only.
 */
object EventLocationFilter_InputAdapter : Adapter<EventLocationFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventLocationFilter = throw Errors.inputTypeError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventLocationFilter,
  ) {
    // Each field is nested in its own predicate object rather than written as a bare value.
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(IntPredicate_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.zipcode is Optional.Present) {
      writer.name("zipcode")
      Adapters.optional(Adapters.nullable(Adapters.inputObject(StringPredicate_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.zipcode)
    }
  }
}
