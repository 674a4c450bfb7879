package com.calvedex.type.adapter

import B1.Adapter
import B1.CustomScalarAdapters
import E1.JsonReader
import E1.JsonWriter

import com.calvedex.type.SortOrder

/**
 * Reads and writes SortOrder as its rawValue string.
 */
object SortOrder_ResponseAdapter : Adapter<SortOrder> {
  /**
   * A JSON null makes the !! throw instead of producing a value.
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
