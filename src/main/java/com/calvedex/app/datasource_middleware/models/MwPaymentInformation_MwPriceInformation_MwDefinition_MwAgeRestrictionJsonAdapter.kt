/*
 * Reads and writes an age restriction as a JSON object with two optional integer bounds, ageFrom
 * and ageTo. Each bound stays null when its key is absent or null, and toJson writes both back
 * under the same keys.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwPaymentInformation_MwPriceInformation_MwDefinition_MwAgeRestrictionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<
    MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ageFrom", "ageTo")

    /**
     * The boxed Int type lets JSON null map to Kotlin null; a number with a fraction or one beyond
     * Int range fails in the reader instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(), "ageFrom")

    /**
     * Capacity 91 is 21 prefix characters, 69 for the type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(91) {
        append("GeneratedJsonAdapter(").append("MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction")
        append(')') }

    override fun fromJson(reader: JsonReader): MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction {
        reader.beginObject()
        var ageFrom: Int? = null
        var ageTo: Int? = null
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped, first its name and then its value; a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> ageFrom = nullableIntAdapter.fromJson(reader)
                1 -> ageTo = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction(
                ageFrom = ageFrom,
                ageTo = ageTo
        )
    }

    override fun toJson(writer: JsonWriter,
            value: MwPaymentInformation.MwPriceInformation.MwDefinition.MwAgeRestriction?) {
        // Throws instead of writing null; wrap with nullSafe() when the restriction itself may be
        // absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ageFrom")
        nullableIntAdapter.toJson(writer, value.ageFrom)
        writer.name("ageTo")
        nullableIntAdapter.toJson(writer, value.ageTo)
        writer.endObject()
    }
}
