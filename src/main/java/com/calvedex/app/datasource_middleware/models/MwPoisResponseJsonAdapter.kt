/*
 * Parses and writes the top-level POI response, in which all eight fields are required. fromJson
 * reads each key through its own delegate adapter, and any delegate that returns null raises an
 * error at once, naming the offending key. A key that never appears is detected only after the
 * whole object has been read. That check runs before the constructor is called, so an incomplete
 * MwPoisResponse is never built. toJson writes the eight names in the declaration order of
 * options.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MwPoisResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MwPoisResponse>() {

    /**
     * selectName returns each name's position, from 0 for "pois" to 7 for "removedIds", and the
     * when in fromJson depends on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pois", "categories", "filters", "regions", "labels", "version", "language", "removedIds")

    private val listOfMwPoiAdapter: JsonAdapter<List<MwPoi>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwPoi::class.java), emptySet(),
            "pois")

    private val listOfMwCategoryAdapter: JsonAdapter<List<MwCategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwCategory::class.java),
            emptySet(), "categories")

    private val listOfMwFilterAdapter: JsonAdapter<List<MwFilter>>
            =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwFilter::class.java),
            emptySet(), "filters")

    private val listOfMwRegionAdapter: JsonAdapter<List<MwRegion>>
            =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwRegion::class.java),
            emptySet(), "regions")

    private val listOfMwLabelAdapter: JsonAdapter<List<MwLabel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwLabel::class.java),
            emptySet(), "labels")

    /**
     * version is requested as the primitive long type, while removedIds below needs the boxed Long
     * class, because a list's elements must be object types.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "language")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
            "removedIds")

    override fun fromJson(reader: JsonReader): MwPoisResponse {
        var pois: List<MwPoi>? = null
        var categories: List<MwCategory>? = null
        var filters: List<MwFilter>? = null
        var regions: List<MwRegion>? = null
        var labels: List<MwLabel>? = null
        var version: Long? = null
        var language: String? = null
        var removedIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each delegate's result is checked immediately: if it yields null,
                // Util.unexpectedNull throws with the property and JSON names, so
                // {"pois":null,...} fails here instead of in the constructor.
                0 -> pois = listOfMwPoiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pois",
                    "pois", reader)
                1 -> categories = listOfMwCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                    "categories", reader)
                2 -> filters = listOfMwFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
                    "filters", reader)
                3 -> regions = listOfMwRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions",
                    "regions", reader)
                4 -> labels = listOfMwLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels",
                    "labels", reader)
                // The same null check applies to the scalar fields, so a null "version" or
                // "language" is rejected just as the lists are.
                5 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                        reader)
                6 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                    "language", reader)
                7 -> removedIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("removedIds",
                    "removedIds", reader)
                -1 -> {
                    // Unrecognised keys are skipped, so new server fields do not break parsing, as
                    // long as all eight known keys are present and non-null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject. A body that contains only "pois" and "categories"
        // reads fully, then throws Util.missingProperty for "filters", the first absent argument
        // in this list.
        return MwPoisResponse(
            pois = pois ?: throw Util.missingProperty("pois", "pois", reader),
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
            regions = regions ?: throw Util.missingProperty("regions", "regions", reader),
            labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            removedIds = removedIds ?: throw Util.missingProperty("removedIds", "removedIds",
                reader),
        )
    }

    /**
     * value_ must be non-null, and its properties are non-null by type, so every delegate receives
     * a value to write.
     */
    override fun toJson(writer: JsonWriter, value_: MwPoisResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in the same order as options, which keeps the output's key order
        // stable from one call to the next.
        writer.beginObject()
        writer.name("pois")
        listOfMwPoiAdapter.toJson(writer, value_.pois)
        writer.name("categories")
        listOfMwCategoryAdapter.toJson(writer, value_.categories)
        writer.name("filters")
        listOfMwFilterAdapter.toJson(writer, value_.filters)
        writer.name("regions")
        listOfMwRegionAdapter.toJson(writer, value_.regions)
        writer.name("labels")
        listOfMwLabelAdapter.toJson(writer, value_.labels)
        writer.name("version")
        longAdapter.toJson(writer, value_.version)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("removedIds")
        listOfLongAdapter.toJson(writer, value_.removedIds)
        writer.endObject()
    }

    /**
     * 36 is exactly the length of "GeneratedJsonAdapter(MwPoisResponse)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MwPoisResponse").append(')')
    }
}
