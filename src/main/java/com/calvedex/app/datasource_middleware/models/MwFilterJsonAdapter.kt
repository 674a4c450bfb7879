/*
 * Converts MwFilter to and from JSON and enforces which fields must be present. fromJson collects
 * every value into a nullable local and skips unknown keys. A JSON null for a required key fails
 * right away with an unexpected-null error. A required key that never appears fails only after the
 * object closes, with a missing-property error. toJson writes all five keys in the options order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MwFilterJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MwFilter>() {
    /**
     * This order fixes the indices 0 to 4 used by fromJson's branches, so changing one without the
     * other would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("parentFilter", "allowedCategories", "isTag", "id", "displayName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "parentFilter"
    )

    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java,
                    Long::class.javaObjectType
            ),
            emptySet(),
            "allowedCategories"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isTag"
    )

    /**
     * Long::class.java is the primitive long, unlike the boxed type used for parentFilter, because
     * id is never null in the model.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java,
            emptySet(),
            "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "displayName"
    )

    override fun fromJson(reader: JsonReader): MwFilter {
        reader.beginObject()

        // The required fields are nullable here only to record whether their key was seen before
        // the model is built.
        var parentFilter: Long? = null
        var allowedCategories: List<Long>? = null
        var isTag: Boolean? = null
        var id: Long? = null
        var displayName: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> parentFilter = nullableLongAdapter.fromJson(reader)
                // Util.unexpectedNull returns a JsonDataException naming the property and the
                // reader's path, and that exception is thrown here.
                1 -> allowedCategories = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowedCategories", "allowedCategories", reader)
                2 -> isTag = nullableBooleanAdapter.fromJson(reader)
                3 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "displayName", reader)
            }
        }

        reader.endObject()

        // For example, {"id":3,"displayName":"A"} lacks allowedCategories and throws here. Adding
        // "allowedCategories":[] makes it succeed, with parentFilter and isTag null.
        return MwFilter(
                parentFilter = parentFilter,
                allowedCategories = allowedCategories
                        ?: throw Util.missingProperty("allowedCategories", "allowedCategories", reader),
                isTag = isTag,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MwFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parentFilter")
        nullableLongAdapter.toJson(writer, value.parentFilter)
        writer.name("allowedCategories")
        listOfLongAdapter.toJson(writer, value.allowedCategories)
        writer.name("isTag")
        nullableBooleanAdapter.toJson(writer, value.isTag)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }

    /**
     * The capacity 30 is the exact length: 21 + 8 characters of "MwFilter" + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MwFilter").append(')')
    }
}
