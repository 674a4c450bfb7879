/*
 * Reads and writes MwCategory as a JSON object, pairing nullable adapters for parentCategory and
 * icon with non-null adapters for id and displayName. Reading holds every field in a nullable
 * local so it can tell a missing required key from a present one. It raises a Moshi exception both
 * for an explicit null and for an absent key. Writing names all four keys in a fixed order.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MwCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwCategory>() {
    private val options: Options = Options.of("parentCategory", "icon", "id", "displayName")

    /**
     * The boxed Long type lets a JSON null become null for parentCategory, unlike the primitive
     * adapter used for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "parentCategory")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "icon")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MwCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): MwCategory {
        var parentCategory: Long? = null
        var icon: String? = null
        // This is nullable even though the property is not, so a null after the loop means the key
        // never appeared.
        var id: Long? = null
        var displayName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parentCategory = nullableLongAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for id or displayName fails here, instead of being left
                // for the missing-key check after the loop.
                2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> displayName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5} with no displayName finishes the loop, passes the id check, then
        // fails here with a missing-property error that names displayName.
        return MwCategory(
            parentCategory = parentCategory,
            icon = icon,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentCategory")
        nullableLongAdapter.toJson(writer, value_.parentCategory)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        // id and displayName go through non-null adapters because the data class always holds
        // values for them.
        longAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
