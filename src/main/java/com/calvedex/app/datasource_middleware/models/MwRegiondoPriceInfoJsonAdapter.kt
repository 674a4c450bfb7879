/*
 * Converts MwRegiondoPriceInfo to and from a JSON object using Moshi's streaming reader and
 * writer. Reading matches each key against a fixed name table and sends its value to one of two
 * shared nullable adapters, one for strings and one for integers. The results are held in locals
 * and the object is built only after the JSON object closes. Writing emits all seventeen keys in
 * the same fixed order. The name table, the index cases in fromJson and the key order in toJson
 * must be kept in step.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only during construction, to obtain the two delegate adapters.
 */
class MwRegiondoPriceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwRegiondoPriceInfo>() {
    /**
     * The position of each name is the index selectName returns, so "capacity" at zero-based
     * position 9 lands in case 9. Inserting or reordering names shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "originalPrice", "regiondoPrice",
        "vatPercentageVal", "durationValue", "durationType",
        "description", "minQtyToSell", "maxQtyToSell",
        "capacity", "salesStartDate", "saleEndDate",
        "bookingNoticePeriod", "variationId",
        "variationName", "optionId", "sortOrder"
    )
    /**
     * One shared adapter serves every string property; the "name" argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")
    /**
     * javaObjectType asks for the boxed Integer rather than the primitive int, so a JSON null can
     * come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "capacity")

    /**
     * The capacity 41 equals the length of the text built: 21 for the prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MwRegiondoPriceInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MwRegiondoPriceInfo {
        // Every local starts null, so a key missing from the JSON leaves its property null in the
        // result.
        var name: String? = null
        var originalPrice: String? = null
        var regiondoPrice: String? = null
        var vatPercentageVal: String? = null
        var durationValue: String? = null
        var durationType: String? = null
        var description: String? = null
        var minQtyToSell: String? = null
        var maxQtyToSell: String? = null
        var capacity: Int? = null
        var salesStartDate: String? = null
        var saleEndDate: String? = null
        var bookingNoticePeriod: Int? = null
        var variationId: String? = null
        var variationName: String? = null
        var optionId: String? = null
        var sortOrder: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When the key matches an entry of options, selectName consumes it and returns that
            // entry's index; otherwise it returns -1 without consuming it.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched key must be skipped first and then its value, so unknown keys
                    // of any shape are dropped and reading stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the same key appears twice, the later value overwrites the earlier one.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> originalPrice = nullableStringAdapter.fromJson(reader)
                2 -> regiondoPrice = nullableStringAdapter.fromJson(reader)
                3 -> vatPercentageVal = nullableStringAdapter.fromJson(reader)
                4 -> durationValue = nullableStringAdapter.fromJson(reader)
                5 -> durationType = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> minQtyToSell = nullableStringAdapter.fromJson(reader)
                8 -> maxQtyToSell = nullableStringAdapter.fromJson(reader)
                // capacity and bookingNoticePeriod use the integer adapter; the other fifteen keys
                // use the string adapter.
                9 -> capacity = nullableIntAdapter.fromJson(reader)
                10 -> salesStartDate = nullableStringAdapter.fromJson(reader)
                11 -> saleEndDate = nullableStringAdapter.fromJson(reader)
                12 -> bookingNoticePeriod = nullableIntAdapter.fromJson(reader)
                13 -> variationId = nullableStringAdapter.fromJson(reader)
                14 -> variationName = nullableStringAdapter.fromJson(reader)
                15 -> optionId = nullableStringAdapter.fromJson(reader)
                16 -> sortOrder = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the reader sits just after this object for whatever reads
        // next.
        reader.endObject()
        return MwRegiondoPriceInfo(
            name = name,
            originalPrice = originalPrice,
            regiondoPrice = regiondoPrice,
            vatPercentageVal = vatPercentageVal,
            durationValue = durationValue,
            durationType = durationType,
            description = description,
            minQtyToSell = minQtyToSell,
            maxQtyToSell = maxQtyToSell,
            capacity = capacity,
            salesStartDate = salesStartDate,
            saleEndDate = saleEndDate,
            bookingNoticePeriod = bookingNoticePeriod,
            variationId = variationId,
            variationName = variationName,
            optionId = optionId,
            sortOrder = sortOrder
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MwRegiondoPriceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null; whether a null one actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("originalPrice")
        nullableStringAdapter.toJson(writer, value_.originalPrice)
        writer.name("regiondoPrice")
        nullableStringAdapter.toJson(writer, value_.regiondoPrice)
        writer.name("vatPercentageVal")
        nullableStringAdapter.toJson(writer, value_.vatPercentageVal)
        writer.name("durationValue")
        nullableStringAdapter.toJson(writer, value_.durationValue)
        writer.name("durationType")
        nullableStringAdapter.toJson(writer, value_.durationType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("minQtyToSell")
        nullableStringAdapter.toJson(writer, value_.minQtyToSell)
        writer.name("maxQtyToSell")
        nullableStringAdapter.toJson(writer, value_.maxQtyToSell)
        writer.name("capacity")
        nullableIntAdapter.toJson(writer, value_.capacity)
        writer.name("salesStartDate")
        nullableStringAdapter.toJson(writer, value_.salesStartDate)
        writer.name("saleEndDate")
        nullableStringAdapter.toJson(writer, value_.saleEndDate)
        writer.name("bookingNoticePeriod")
        nullableIntAdapter.toJson(writer, value_.bookingNoticePeriod)
        writer.name("variationId")
        nullableStringAdapter.toJson(writer, value_.variationId)
        writer.name("variationName")
        nullableStringAdapter.toJson(writer, value_.variationName)
        writer.name("optionId")
        nullableStringAdapter.toJson(writer, value_.optionId)
        writer.name("sortOrder")
        nullableStringAdapter.toJson(writer, value_.sortOrder)
        // Closes the object opened by beginObject, keeping the writer's nesting balanced.
        writer.endObject()
    }
}
