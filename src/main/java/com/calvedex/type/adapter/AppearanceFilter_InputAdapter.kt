/*
 * Writes an AppearanceFilter's fields as keys of a GraphQL input object, and reading throws
 * because an input type is only ever serialized. Only keys are written; the enclosing braces come
 * from a wrapper such as obj(false).
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.calvedex.type.AppearanceFilter

internal object AppearanceFilter_InputAdapter : Adapter<AppearanceFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppearanceFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppearanceFilter
  ) {
    // deliveryChannel has no Optional check, so its key is always written, through the non-null
    // AnyAdapter.
    writer.name("deliveryChannel")
    AnyAdapter.toJson(writer, customScalarAdapters, value.deliveryChannel)
  }
}
