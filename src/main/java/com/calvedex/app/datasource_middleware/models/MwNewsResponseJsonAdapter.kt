/*
 * Converts between JSON and MwNewsResponse. It reads keys into locals, builds the response after
 * the object ends, and writes the four keys in a fixed order. Both list adapters come from Moshi
 * for parameterized List types, so each article element is decoded by whatever adapter Moshi holds
 * for MwNewsArticle.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MwNewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MwNewsResponse>() {
  /**
   * The index order here must match the when branches in fromJson: newsArticles is 0, version 1,
   * language 2 and removedIds 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newsArticles", "version",
      "language", "removedIds")

  private val nullableListOfMwNewsArticleAdapter: JsonAdapter<List<MwNewsArticle>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MwNewsArticle::class.java),
      emptySet(), "newsArticles")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "version")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")

  /**
   * The elements use java.lang.Long because a generic type argument cannot be the primitive long.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "removedIds")

  public override fun fromJson(reader: JsonReader): MwNewsResponse {
    var newsArticles: List<MwNewsArticle>? = null
    var version: Long? = null
    var language: String? = null
    var removedIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> newsArticles = nullableListOfMwNewsArticleAdapter.fromJson(reader)
        1 -> version = nullableLongAdapter.fromJson(reader)
        2 -> language = nullableStringAdapter.fromJson(reader)
        3 -> removedIds = nullableListOfLongAdapter.fromJson(reader)
        -1 -> {
          // Keys outside options are skipped together with their values, so an unknown key does
          // not stop the read or misalign it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwNewsResponse(
        newsArticles = newsArticles,
        version = version,
        language = language,
        removedIds = removedIds
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MwNewsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newsArticles")
    nullableListOfMwNewsArticleAdapter.toJson(writer, value_.newsArticles)
    writer.name("version")
    nullableLongAdapter.toJson(writer, value_.version)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("removedIds")
    nullableListOfLongAdapter.toJson(writer, value_.removedIds)
    writer.endObject()
  }

  /**
   * 36 equals the output length: 21 for the prefix, 14 for "MwNewsResponse" and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MwNewsResponse").append(')')
    }
}
