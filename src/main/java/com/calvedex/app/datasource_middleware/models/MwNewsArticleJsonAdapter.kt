/*
 * Converts between JSON objects and MwNewsArticle with Moshi's streaming reader and writer. The
 * constructor asks the given Moshi for one adapter per value type. fromJson and toJson then hand
 * each field to those adapters, so the link, media and contact-list values are handled by whatever
 * adapters Moshi resolves for those types. Reading fills local variables key by key and builds the
 * data class once, after the object ends. Writing emits all fourteen keys in a fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MwNewsArticleJsonAdapter(moshi: Moshi) : JsonAdapter<MwNewsArticle>() {
  /**
   * Each name's position here is the index that selectName returns and that fromJson's when
   * matches, so title is 0 and toDate is 13. Reordering or inserting a name without changing the
   * when branches puts values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle",
      "lastChangeTime", "shortDescription", "longDescription", "link", "media", "contactLists",
      "id", "enabled", "version", "trackingKey", "fromDate", "toDate")

  /**
   * One String adapter serves all five text properties. The "title" argument only labels the field
   * in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * javaObjectType requests java.lang.Long rather than primitive long, which matches the nullable
   * Long properties. This one instance is reused for all five numeric properties.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastChangeTime")

  private val nullableMwLinkAdapter: JsonAdapter<MwLink?> = moshi.adapter(MwLink::class.java,
      emptySet(), "link")

  private val nullableMwMediaAdapter: JsonAdapter<MwMedia?> = moshi.adapter(MwMedia::class.java,
      emptySet(), "media")

  private val nullableMwContactListsAdapter: JsonAdapter<MwContactLists?> =
      moshi.adapter(MwContactLists::class.java, emptySet(), "contactLists")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  public override fun fromJson(reader: JsonReader): MwNewsArticle {
    // Every property starts as null, so a key missing from the JSON leaves that property null
    // instead of failing. If a key appears twice, the last value read wins.
    var title: String? = null
    var subTitle: String? = null
    var lastChangeTime: Long? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var link: MwLink? = null
    var media: MwMedia? = null
    var contactLists: MwContactLists? = null
    var id: Long? = null
    var enabled: Boolean? = null
    var version: Long? = null
    var trackingKey: String? = null
    var fromDate: Long? = null
    var toDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subTitle = nullableStringAdapter.fromJson(reader)
        2 -> lastChangeTime = nullableLongAdapter.fromJson(reader)
        3 -> shortDescription = nullableStringAdapter.fromJson(reader)
        4 -> longDescription = nullableStringAdapter.fromJson(reader)
        5 -> link = nullableMwLinkAdapter.fromJson(reader)
        6 -> media = nullableMwMediaAdapter.fromJson(reader)
        7 -> contactLists = nullableMwContactListsAdapter.fromJson(reader)
        8 -> id = nullableLongAdapter.fromJson(reader)
        9 -> enabled = nullableBooleanAdapter.fromJson(reader)
        10 -> version = nullableLongAdapter.fromJson(reader)
        11 -> trackingKey = nullableStringAdapter.fromJson(reader)
        12 -> fromDate = nullableLongAdapter.fromJson(reader)
        13 -> toDate = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for a name not in options. Both the name and its whole value,
          // including any nested object or array, must be skipped so the reader lands on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwNewsArticle(
        title = title,
        subTitle = subTitle,
        lastChangeTime = lastChangeTime,
        shortDescription = shortDescription,
        longDescription = longDescription,
        link = link,
        media = media,
        contactLists = contactLists,
        id = id,
        enabled = enabled,
        version = version,
        trackingKey = trackingKey,
        fromDate = fromDate,
        toDate = toDate
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MwNewsArticle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether null-valued keys appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("lastChangeTime")
    nullableLongAdapter.toJson(writer, value_.lastChangeTime)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("longDescription")
    nullableStringAdapter.toJson(writer, value_.longDescription)
    writer.name("link")
    nullableMwLinkAdapter.toJson(writer, value_.link)
    writer.name("media")
    nullableMwMediaAdapter.toJson(writer, value_.media)
    writer.name("contactLists")
    nullableMwContactListsAdapter.toJson(writer, value_.contactLists)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("version")
    nullableLongAdapter.toJson(writer, value_.version)
    writer.name("trackingKey")
    nullableStringAdapter.toJson(writer, value_.trackingKey)
    writer.name("fromDate")
    nullableLongAdapter.toJson(writer, value_.fromDate)
    writer.name("toDate")
    nullableLongAdapter.toJson(writer, value_.toDate)
    writer.endObject()
  }

  /**
   * The capacity of 35 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 13
   * for "MwNewsArticle" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MwNewsArticle").append(')')
    }
}
