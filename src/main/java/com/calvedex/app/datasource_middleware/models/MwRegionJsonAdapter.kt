/*
 * Converts MwRegion to and from a JSON object with the required keys id and displayName. Unlike
 * the quiz adapters, reading fails instead of falling back to null. A null value is rejected while
 * the key is read, and a key that never appeared is rejected after the object closes. Unknown keys
 * are skipped, and writing emits both keys every time.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for MwRegion using Moshi.
 */
class MwRegionJsonAdapter(moshi: Moshi) : JsonAdapter<MwRegion>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "displayName",
    )

    /**
     * javaPrimitiveType requests the adapter for primitive long; the !! holds because Long always
     * has a primitive form.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): MwRegion {
        // These locals are nullable so that a key never seen can be told apart from one that was
        // read. For example, {"displayName":"North"} leaves id null, and the build step then
        // throws a missing-property error for id.
        var id: Long? = null
        var displayName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is rejected at once with an unexpected-null error, which is a
                // different error from the missing-property one raised below.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayName",
                    "displayName",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are absent the error names id.
        return MwRegion(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty(
                "displayName",
                "displayName",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwRegion?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(MwRegion)"
}
