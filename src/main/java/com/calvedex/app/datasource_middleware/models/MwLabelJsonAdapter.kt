/*
 * Converts MwLabel to and from a JSON object whose "id" number and "displayName" string are both
 * required. fromJson reads members in any order, keeps the last value of a repeated name and skips
 * unknown names. It then checks that both were seen. toJson writes both names in a fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MwLabelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwLabel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MwLabel").append(')') }

  override fun fromJson(reader: JsonReader): MwLabel {
    // These start as null so that the end-of-object check can tell a missing member from one that
    // was read.
    var id: Long? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull. A member that never appears fails
        // later with missingProperty, so the two errors separate "present but null" from "absent".
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwLabel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }
}
