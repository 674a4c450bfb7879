/*
 * Writes a string predicate as up to four keys for an enclosing object: eq and not as nullable
 * strings, and oneOf and noneOf as lists, each only when Present.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.calvedex.type.StringPredicate

object StringPredicate_InputAdapter : Adapter<StringPredicate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringPredicate = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringPredicate,
  ) {
    // Absent leaves the key out, while Present(null) writes "eq": null.
    if (value.eq is Optional.Present) {
      writer.name("eq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eq)
    }

    if (value.not is Optional.Present) {
      writer.name("not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.not)
    }

    // List elements go through AnyAdapter rather than a string adapter, so each element is written
    // by its runtime type, and the list itself may be null through nullable(); oneOf =
    // Present(listOf("a", "b")) yields "oneOf": ["a", "b"].
    if (value.oneOf is Optional.Present) {
      writer.name("oneOf")
      ListAdapter(AnyAdapter).nullable().present().toJson(writer,
          customScalarAdapters, value.oneOf)
    }

    if (value.noneOf is Optional.Present) {
      writer.name("noneOf")
      ListAdapter(AnyAdapter).nullable().present().toJson(writer,
          customScalarAdapters, value.noneOf)
    }
  }
}
