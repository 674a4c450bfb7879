/*
 * Converts MwTravelStory to and from JSON with Moshi. The constructor gets one delegate adapter
 * for each property type from the Moshi instance, and both fromJson and toJson send each field
 * through these delegates. fromJson accepts keys in any order, collects them into nullable locals
 * and skips unknown keys. It builds the story only after the object closes, and throws when a
 * required field is missing or null. toJson writes all thirteen keys in a fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MwTravelStoryJsonAdapter(moshi: Moshi) : JsonAdapter<MwTravelStory>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * branches of the when in fromJson. "stories" is at index 9 and feeds storyPages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "descriptionShort",
        "descriptionLong", "author", "link", "linkText", "audioUrl", "imageUrls", "stories", "id",
        "enabled", "trackingKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * This requests the same String adapter as stringAdapter. The separate field only changes the
     * Kotlin nullability, so a JSON null can pass through to the optional properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subTitle")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "imageUrls")

    /**
     * The element type is the nested page class, so Moshi reads each list entry with the adapter
     * it finds for MwTravelStoryPage.
     */
    private val nullableListOfMwTravelStoryPageAdapter:
            JsonAdapter<List<MwTravelStory.MwTravelStoryPage>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MwTravelStory.MwTravelStoryPage::class.java), emptySet(), "storyPages")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")

    /**
     * Capacity 35 is the exact length of "GeneratedJsonAdapter(MwTravelStory)": 21 for the prefix,
     * 13 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        this.append("GeneratedJsonAdapter(").append("MwTravelStory").append(')')
    }

    override fun fromJson(reader: JsonReader): MwTravelStory {
        // Every local starts as null, so a null after the loop means the key never appeared. A
        // repeated key overwrites the earlier value, so the last occurrence wins.
        var title: String? = null
        var subTitle: String? = null
        var descriptionShort: String? = null
        var descriptionLong: String? = null
        var author: String? = null
        var link: String? = null
        var linkText: String? = null
        var audioUrl: String? = null
        var imageUrls: List<String>? = null
        var storyPages: List<MwTravelStory.MwTravelStoryPage>? = null
        var id: Long? = null
        var enabled: Boolean? = null
        var trackingKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options, or -1 for a name that is not listed. For
            // example, an unknown "rating" key is skipped together with its value, and parsing
            // goes on.
            when (reader.selectName(options)) {
                // A title that is present but null fails here with unexpectedNull. This is a
                // different failure from the missingProperty error raised after the loop when the
                // key never appears.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                1 -> subTitle = nullableStringAdapter.fromJson(reader)
                2 -> descriptionShort = nullableStringAdapter.fromJson(reader)
                3 -> descriptionLong = nullableStringAdapter.fromJson(reader)
                4 -> author = nullableStringAdapter.fromJson(reader)
                5 -> link = nullableStringAdapter.fromJson(reader)
                6 -> linkText = nullableStringAdapter.fromJson(reader)
                7 -> audioUrl = nullableStringAdapter.fromJson(reader)
                8 -> imageUrls = nullableListOfStringAdapter.fromJson(reader)
                9 -> storyPages = nullableListOfMwTravelStoryPageAdapter.fromJson(reader)
                10 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                11 -> enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                12 -> trackingKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after endObject. An object without title, id or enabled
        // is therefore fully consumed before missingProperty is thrown.
        reader.endObject()
        return MwTravelStory(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subTitle = subTitle,
            descriptionShort = descriptionShort,
            descriptionLong = descriptionLong,
            author = author,
            link = link,
            linkText = linkText,
            audioUrl = audioUrl,
            imageUrls = imageUrls,
            storyPages = storyPages,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            trackingKey = trackingKey
        )
    }

    /**
     * A null argument throws. Callers who need null output wrap the adapter with nullSafe(), as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value_: MwTravelStory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional properties are passed to the writer even when null. Whether a null value
        // actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("descriptionShort")
        nullableStringAdapter.toJson(writer, value_.descriptionShort)
        writer.name("descriptionLong")
        nullableStringAdapter.toJson(writer, value_.descriptionLong)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("linkText")
        nullableStringAdapter.toJson(writer, value_.linkText)
        writer.name("audioUrl")
        nullableStringAdapter.toJson(writer, value_.audioUrl)
        writer.name("imageUrls")
        nullableListOfStringAdapter.toJson(writer, value_.imageUrls)
        // The key is "stories", the same one fromJson reads, so storyPages survives a write
        // followed by a read.
        writer.name("stories")
        nullableListOfMwTravelStoryPageAdapter.toJson(writer, value_.storyPages)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("trackingKey")
        nullableStringAdapter.toJson(writer, value_.trackingKey)
        writer.endObject()
    }
}
