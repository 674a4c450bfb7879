/*
 * Writes an EventDateOrder as keys of a GraphQL input object: the sort field, an optional
 * direction and optional extra arguments, the last nested through
 * EventDateOrderArguments_InputAdapter. fromJson throws because the input is only serialized.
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

import com.calvedex.type.EventDateOrder

internal object EventDateOrder_InputAdapter : Adapter<EventDateOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDateOrder {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventDateOrder
  ) {
    // field has no Optional check, so every written order carries it, and it comes first; an order
    // with only field set writes just this key.
    writer.name("field")
    EventDateSortFields_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.field)
    // order reuses SortOrder_ResponseAdapter for writing. A SortOrder value is emitted only when
    // this field is a Optional.Present.
    if (value.order is Optional.Present) {
      writer.name("order")
      SortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.order)
    }
    // additional is written through EventDateOrderArguments_InputAdapter. It is skipped when not a
    // Optional.Present.
    if (value.additional is Optional.Present) {
      writer.name("additional")
      // obj(false) supplies the braces, since EventDateOrderArguments_InputAdapter writes only
      // keys; an additional whose own field is absent writes "additional":{}.
      EventDateOrderArguments_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.additional)
    }
  }
}
