/*
 * Reads and writes MwTravelStoriesResponse as a JSON object with four required fields. The field
 * adapters are resolved from Moshi once, when this adapter is built. fromJson gathers keys in any
 * order into nullable locals and validates them after the closing brace. toJson emits the four
 * keys in a fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MwTravelStoriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwTravelStoriesResponse>() {
  /**
   * The branch numbers in fromJson are positions in this list, so reordering the names here needs
   * the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("travelStories", "version",
      "language", "removedIds")

  private val listOfMwTravelStoryAdapter: JsonAdapter<List<MwTravelStory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MwTravelStory::class.java),
      emptySet(), "travelStories")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * The boxed Long is the element type because a List type argument cannot be the primitive long.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "removedIds")

  override fun fromJson(reader: JsonReader): MwTravelStoriesResponse {
    var travelStories: List<MwTravelStory>? = null
    var version: Long? = null
    var language: String? = null
    var removedIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every field is required, so an explicit JSON null for any of them throws at once instead
        // of being stored.
        0 -> travelStories = listOfMwTravelStoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("travelStories", "travelStories", reader)
        1 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        2 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        3 -> removedIds = listOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("removedIds", "removedIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are reported here; for example, an object with only travelStories
    // and version fails on language.
    return MwTravelStoriesResponse(
        travelStories = travelStories ?:
            throw Util.missingProperty("travelStories", "travelStories", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        removedIds = removedIds ?: throw Util.missingProperty("removedIds", "removedIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwTravelStoriesResponse?) {
    // Null input is refused; wrap this adapter with nullSafe() to serialize a null response.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("travelStories")
    listOfMwTravelStoryAdapter.toJson(writer, value_.travelStories)
    writer.name("version")
    longAdapter.toJson(writer, value_.version)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("removedIds")
    listOfLongAdapter.toJson(writer, value_.removedIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"MwTravelStoriesResponse"})"
}
