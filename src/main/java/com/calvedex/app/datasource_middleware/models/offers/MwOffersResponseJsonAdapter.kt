/*
 * Converts MwOffersResponse to and from a JSON object with four optional list fields, handing each
 * list to its own Moshi list adapter built once in the constructor. fromJson matches keys by their
 * position in the options table, so the when branches must follow the same order as the names
 * there. A missing key or an explicit null leaves that field null, and unknown keys are skipped.
 * toJson writes all four names in a fixed order and passes each value, null included, to its
 * adapter.
 */
package com.calvedex.app.datasource_middleware.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.calvedex.app.datasource_middleware.models.MwCategory
import com.calvedex.app.datasource_middleware.models.MwFilter
import com.calvedex.app.datasource_middleware.models.MwRegion

internal class MwOffersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MwOffersResponse>() {
    /**
     * Index order matters: selectName returns 0 for "offers" through 3 for "filters", which the
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offers", "regions", "categories", "filters")
    private val nullableListOfMwOfferAdapter: JsonAdapter<List<MwOffer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwOffer::class.java), emptySet(), "offers")
    private val nullableListOfMwRegionAdapter: JsonAdapter<List<MwRegion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwRegion::class.java), emptySet(),
            "regions")
    private val nullableListOfMwCategoryAdapter: JsonAdapter<List<MwCategory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwCategory::class.java), emptySet(),
            "categories")
    private val nullableListOfMwFilterAdapter: JsonAdapter<List<MwFilter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MwFilter::class.java), emptySet(),
            "filters")

    override fun fromJson(reader: JsonReader): MwOffersResponse {
        var offers: List<MwOffer>? = null
        var regions: List<MwRegion>? = null
        var categories: List<MwCategory>? = null
        var filters: List<MwFilter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; if a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> offers = nullableListOfMwOfferAdapter.fromJson(reader)
                1 -> regions = nullableListOfMwRegionAdapter.fromJson(reader)
                2 -> categories = nullableListOfMwCategoryAdapter.fromJson(reader)
                3 -> filters = nullableListOfMwFilterAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would stay out
                    // of step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwOffersResponse(
            offers = offers,
            regions = regions,
            categories = categories,
            filters = filters
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwOffersResponse?) {
        if (value_ == null) {
            // A null response object is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offers")
        nullableListOfMwOfferAdapter.toJson(writer, value_.offers)
        writer.name("regions")
        nullableListOfMwRegionAdapter.toJson(writer, value_.regions)
        writer.name("categories")
        nullableListOfMwCategoryAdapter.toJson(writer, value_.categories)
        writer.name("filters")
        nullableListOfMwFilterAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    /**
     * Debug label only; 38 is just the initial buffer capacity.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("MwOffersResponse")
            append(')')
        }
}
