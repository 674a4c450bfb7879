/*
 * Maps the sort-order enum to and from its JSON string: reading passes the string to safeValueOf,
 * and writing emits rawValue.
 */
package com.calvedex.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.calvedex.type.SortOrder

object SortOrder_ResponseAdapter : Adapter<SortOrder> {
  /**
   * A JSON null fails at !! rather than reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortOrder = SortOrder.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortOrder,
  ) {
    writer.value(value.rawValue)
  }
}
