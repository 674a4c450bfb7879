/*
 * Writes an integer-array predicate with up to three list fields, oneOf, allOf and noneOf, each
 * emitted only when Present and written as a JSON array of ints.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.calvedex.type.IntArrayPredicate

object IntArrayPredicate_InputAdapter : Adapter<IntArrayPredicate> {
  /**
   * Decoding throws because this type only travels from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntArrayPredicate = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntArrayPredicate,
  ) {
    // The list may be null as a whole through nullable(), but IntAdapter takes no null elements;
    // oneOf = Present(listOf(1, 2)) yields "oneOf": [1, 2], and Present(null) yields "oneOf":
    // null.
    if (value.oneOf is Optional.Present) {
      writer.name("oneOf")
      ListAdapter(IntAdapter).nullable().present().toJson(writer,
          customScalarAdapters, value.oneOf)
    }

    if (value.allOf is Optional.Present) {
      writer.name("allOf")
      ListAdapter(IntAdapter).nullable().present().toJson(writer,
          customScalarAdapters, value.allOf)
    }

    if (value.noneOf is Optional.Present) {
      writer.name("noneOf")
      ListAdapter(IntAdapter).nullable().present().toJson(writer,
          customScalarAdapters, value.noneOf)
    }
  }
}
