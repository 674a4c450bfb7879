/*
 * Converts MwTravelStory.MwTravelStoryPage to and from JSON, and serves as the element adapter for
 * a story's "stories" list. fromJson gathers keys in any order into nullable locals, skips unknown
 * keys and requires only title. toJson writes the five keys in a fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MwTravelStory_MwTravelStoryPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<MwTravelStory.MwTravelStoryPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptionDetailed",
        "descriptionGeneral", "mentionedPois", "imageUrls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "descriptionDetailed")

    /**
     * javaObjectType asks for boxed Long elements, because a generic List cannot hold primitive
     * longs. Each entry of mentionedPois is read as a JSON number.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType),
        emptySet(), "mentionedPois")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "imageUrls")

    /**
     * Capacity 53 is the exact length of the result: 21 for the prefix, 31 for
     * "MwTravelStory.MwTravelStoryPage" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        this.append("GeneratedJsonAdapter(").append("MwTravelStory.MwTravelStoryPage").append(')')
    }

    override fun fromJson(reader: JsonReader): MwTravelStory.MwTravelStoryPage {
        var title: String? = null
        var descriptionDetailed: String? = null
        var descriptionGeneral: String? = null
        var mentionedPois: List<Long>? = null
        var imageUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of names in options. -1 marks a key that is not
            // listed, and both its name and its value are skipped.
            when (reader.selectName(options)) {
                // A title is rejected both when it is explicitly null here and when it is absent
                // after the loop, so every page that is built has a title.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                1 -> descriptionDetailed = nullableStringAdapter.fromJson(reader)
                2 -> descriptionGeneral = nullableStringAdapter.fromJson(reader)
                // A null or missing mentionedPois stays null rather than becoming an empty list,
                // so code that reads pages sees these two cases differently.
                3 -> mentionedPois = nullableListOfLongAdapter.fromJson(reader)
                4 -> imageUrls = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwTravelStory.MwTravelStoryPage(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            descriptionDetailed = descriptionDetailed,
            descriptionGeneral = descriptionGeneral,
            mentionedPois = mentionedPois,
            imageUrls = imageUrls
        )
    }

    /**
     * As in the story adapter, a null argument throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MwTravelStory.MwTravelStoryPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("descriptionDetailed")
        nullableStringAdapter.toJson(writer, value_.descriptionDetailed)
        writer.name("descriptionGeneral")
        nullableStringAdapter.toJson(writer, value_.descriptionGeneral)
        writer.name("mentionedPois")
        nullableListOfLongAdapter.toJson(writer, value_.mentionedPois)
        writer.name("imageUrls")
        nullableListOfStringAdapter.toJson(writer, value_.imageUrls)
        writer.endObject()
    }
}
