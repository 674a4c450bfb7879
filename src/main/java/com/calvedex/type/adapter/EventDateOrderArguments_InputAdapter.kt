/*
 * Writes the single optional field of EventDateOrderArguments as a key of a GraphQL input object;
 * fromJson throws because the input is only serialized.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.calvedex.type.EventDateOrderArguments

internal object EventDateOrderArguments_InputAdapter : Adapter<EventDateOrderArguments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventDateOrderArguments {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventDateOrderArguments
  ) {
    // This is the only field. If it is not a Optional.Present, the arguments object is written with no
    // keys.
    if (value.distanceFromPointBucketBoundaries is Optional.Present) {
      writer.name("distanceFromPointBucketBoundaries")
      // ListAdapter writes a JSON array whose elements go through the non-null AnyAdapter, so no
      // element may be null and listOf(1, 5, 10) becomes [1,5,10]; nullable() writes null for
      // Present(null).
      ListAdapter(AnyAdapter).nullable().present().toJson(writer, customScalarAdapters,
          value.distanceFromPointBucketBoundaries)
    }
  }
}
