/*
 * Converts a price definition between a JSON object and
 * MwPaymentInformation.MwPriceInformation.MwDefinition. fromJson reads up to six keys into local
 * variables and builds the object only once the closing brace has been consumed. The age
 * restriction and the list of price values go to adapters taken from the shared Moshi instance, so
 * their parsing rules live in their own adapters. Every property is nullable: a missing key or a
 * JSON null leaves the property null, and unknown keys are skipped.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwPaymentInformation_MwPriceInformation_MwDefinitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwPaymentInformation.MwPriceInformation.MwDefinition>() {

    /**
     * The when branches in fromJson depend on this exact order, because selectName returns the
     * position of the matched key (category is 0 and priceValues is 5); reordering the list means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category",
            "categoryDescription",
            "additionalDescription",
            "currency",
            "ageRestrictions",
            "priceValues")

    /**
     * One nullable string adapter serves all four text keys; the last argument only names a
     * property in Moshi's adapter lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "category")

    private val nullableMwAgeRestrictionAdapter:
            JsonAdapter<MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction?> =
            moshi.adapter<MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction?>(
            MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction::class.java,
            emptySet(), "ageRestrictions")

    /**
     * A parameterized List<MwPriceValue> type makes Moshi supply a collection adapter that hands
     * each element to the price value adapter.
     */
    private val nullableListOfMwPriceValueAdapter:
            JsonAdapter<List<MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue>?> =
            moshi.adapter<List<MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue>?>(
            Types.newParameterizedType(List::class.java,
                    MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue::class.java),
            emptySet(), "priceValues")

    /**
     * Capacity 74 is the exact length: 21 characters for the prefix, 52 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("MwPaymentInformation.MwPriceInformation.MwDefinition")
        append(')') }

    override fun fromJson(reader: JsonReader): MwPaymentInformation.MwPriceInformation.MwDefinition {
        reader.beginObject()
        var category: String? = null
        var categoryDescription: String? = null
        var additionalDescription: String? = null
        var currency: String? = null
        var ageRestrictions:
                MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction? = null
        var priceValues:
                List<MwPaymentInformation.MwPriceInformation.MwDefinition.MwPriceValue>? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = nullableStringAdapter.fromJson(reader)
                1 -> categoryDescription = nullableStringAdapter.fromJson(reader)
                2 -> additionalDescription = nullableStringAdapter.fromJson(reader)
                3 -> currency = nullableStringAdapter.fromJson(reader)
                4 -> ageRestrictions = nullableMwAgeRestrictionAdapter.fromJson(reader)
                5 -> priceValues = nullableListOfMwPriceValueAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the caller's reader is positioned after this
        // object.
        reader.endObject()
        return MwPaymentInformation.MwPriceInformation.MwDefinition(
                category = category,
                categoryDescription = categoryDescription,
                additionalDescription = additionalDescription,
                currency = currency,
                ageRestrictions = ageRestrictions,
                priceValues = priceValues
        )
    }

    override fun toJson(writer: JsonWriter,
            value: MwPaymentInformation.MwPriceInformation.MwDefinition?) {
        // A null value is refused outright; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in the order and spelling that fromJson matches, so the output
        // reads back unchanged; a property holding null becomes JSON null or is dropped, depending
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("categoryDescription")
        nullableStringAdapter.toJson(writer, value.categoryDescription)
        writer.name("additionalDescription")
        nullableStringAdapter.toJson(writer, value.additionalDescription)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("ageRestrictions")
        nullableMwAgeRestrictionAdapter.toJson(writer, value.ageRestrictions)
        writer.name("priceValues")
        nullableListOfMwPriceValueAdapter.toJson(writer, value.priceValues)
        writer.endObject()
    }
}
