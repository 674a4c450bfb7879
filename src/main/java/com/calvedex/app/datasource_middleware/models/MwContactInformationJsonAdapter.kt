/*
 * Converts a JSON contact-information object to and from MwContactInformation, where each of the
 * ten fields is an optional string. fromJson walks the object's entries once. It matches each key
 * against the options table, stores the value in a local, and builds the model from those locals
 * at the end. toJson writes the same ten keys in the same order. One string adapter, taken from
 * the Moshi instance at construction, reads and writes every value.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MwContactInformationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MwContactInformation>() {

    /**
     * selectName returns a key's position in this list, so this order must match the index
     * branches in fromJson. Three keys differ from the model's property names: zipcode becomes
     * zipCode, streetNo becomes streetNumber and additions becomes addressAdditions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "zipcode",
            "city",
            "street",
            "streetNo",
            "additions",
            "email",
            "phone",
            "homepageText",
            "homepageLink",
            "contactName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "zipCode")

    override fun fromJson(reader: JsonReader): MwContactInformation {
        reader.beginObject()

        // Every local starts as null, so a key missing from the input leaves that property null.
        // If a key appears twice, the later value overwrites the earlier one.
        var zipCode: String? = null
        var city: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var additions: String? = null
        var email: String? = null
        var phone: String? = null
        var homepageText: String? = null
        var homepageLink: String? = null
        var contactName: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped before moving on. Unknown keys are therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> zipCode = nullableStringAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> street = nullableStringAdapter.fromJson(reader)
                3 -> streetNumber = nullableStringAdapter.fromJson(reader)
                4 -> additions = nullableStringAdapter.fromJson(reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> phone = nullableStringAdapter.fromJson(reader)
                7 -> homepageText = nullableStringAdapter.fromJson(reader)
                8 -> homepageLink = nullableStringAdapter.fromJson(reader)
                9 -> contactName = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return MwContactInformation(
                zipCode = zipCode,
                city = city,
                street = street,
                streetNumber = streetNumber,
                addressAdditions = additions,
                email = email,
                phone = phone,
                homepageText = homepageText,
                homepageLink = homepageLink,
                contactName = contactName
        )
    }

    override fun toJson(writer: JsonWriter, value: MwContactInformation?) {
        // A null model is refused here. Wrapping the adapter with nullSafe() deals with null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are passed to the writer as well. Whether they appear as "key": null or
        // are dropped depends on the writer's serializeNulls setting.
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("streetNo")
        nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("additions")
        nullableStringAdapter.toJson(writer, value.addressAdditions)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("homepageText")
        nullableStringAdapter.toJson(writer, value.homepageText)
        writer.name("homepageLink")
        nullableStringAdapter.toJson(writer, value.homepageLink)
        writer.name("contactName")
        nullableStringAdapter.toJson(writer, value.contactName)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MwContactInformation").append(')')
    }
}
