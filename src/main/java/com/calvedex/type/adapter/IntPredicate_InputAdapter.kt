/*
 * Writes an integer predicate as name/value pairs for an enclosing object, one key per comparison
 * operator that is Present. Scalar operators use NullableIntAdapter, and the set operators oneOf
 * and noneOf use a nullable list of non-null ints. Absent operators are omitted, so a predicate
 * with only gte = Present(3) and lt = Present(10) becomes {"gte": 3, "lt": 10} once the caller's
 * obj wrapper adds the braces.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.calvedex.type.IntPredicate

object IntPredicate_InputAdapter : Adapter<IntPredicate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntPredicate = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntPredicate,
  ) {
    // present() unwraps the Optional before the nullable int adapter writes it, so Present(null)
    // produces "eq": null.
    if (value.eq is Optional.Present) {
      writer.name("eq")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.eq)
    }

    if (value.gt is Optional.Present) {
      writer.name("gt")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.gt)
    }

    if (value.gte is Optional.Present) {
      writer.name("gte")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.gte)
    }

    if (value.lt is Optional.Present) {
      writer.name("lt")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.lt)
    }

    if (value.lte is Optional.Present) {
      writer.name("lte")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.lte)
    }

    if (value.not is Optional.Present) {
      writer.name("not")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.not)
    }

    // Elements go through non-nullable IntAdapter, so only the list itself may be null.
    if (value.oneOf is Optional.Present) {
      writer.name("oneOf")
      ListAdapter(IntAdapter).nullable().present().toJson(writer,
          customScalarAdapters, value.oneOf)
    }

    if (value.noneOf is Optional.Present) {
      writer.name("noneOf")
      ListAdapter(IntAdapter).nullable().present().toJson(writer,
          customScalarAdapters, value.noneOf)
    }
  }
}
