/*
 * Writes a location filter's id and zipcode predicates as object fields, each only when Present,
 * and each wrapped by obj(false) so it appears as its own nested object.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.calvedex.type.EventLocationFilter

object EventLocationFilter_InputAdapter : Adapter<EventLocationFilter> {
  /**
   * Only serialization is supported; reading this type back throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventLocationFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventLocationFilter,
  ) {
    // An Absent id leaves no key at all, whereas Present(null) writes "id": null through the
    // nullable() layer.
    if (value.id is Optional.Present) {
      writer.name("id")
      IntPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.zipcode is Optional.Present) {
      writer.name("zipcode")
      StringPredicate_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.zipcode)
    }
  }
}
