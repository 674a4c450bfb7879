/*
 * Reads and writes MwOffer as a JSON object of 20 keys. Each value passes through a Moshi adapter
 * built once in the constructor and shared by all fields of the same type. fromJson collects every
 * value into a nullable local and hands them all to the MwOffer constructor, so a missing key
 * simply arrives as null, with no defaults or bit mask involved. Nested objects and lists such as
 * details, location or contacts are handled by whatever adapters Moshi returns for their types.
 * toJson writes the same 20 keys in options order and keeps three JSON names that differ from the
 * Kotlin properties.
 */
package com.calvedex.app.datasource_middleware.models.offers

import com.calvedex.app.datasource_middleware.models.MwBooking
import com.calvedex.app.datasource_middleware.models.MwContactInformation
import com.calvedex.app.datasource_middleware.models.MwImage
import com.calvedex.app.datasource_middleware.models.MwLocation
import com.calvedex.app.datasource_middleware.models.MwLuxembourgCardInformation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [MwOffer].
 */
public class MwOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwOffer>() {
    /**
     * selectName returns the key's index in this list, and the when in fromJson maps that index to
     * a local, so this order and the branch numbers must move together. Three keys differ from the
     * properties they fill: includedServices goes through the local includedService, images fills
     * imageUrls, and LuxCardInformation fills luxembourgCardInformation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("poiIds",
            "includedServices", "availabilityInformation", "details", "name", "description",
            "images", "categories", "filters", "location", "id", "enabled", "version", "trackingKey",
            "contacts", "LuxCardInformation", "guidedTourBooking", "booking", "poiRegions",
            "poiFilters")

    /**
     * Serves all five List<Long> fields: poiIds, categories, filters, poiRegions and poiFilters.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "poiIds")

    private val nullableMwIncludedServiceAdapter: JsonAdapter<MwIncludedService?> =
            moshi.adapter(MwIncludedService::class.java, emptySet(), "includedServices")

    private val nullableListOfMwAvailabilityInfoAdapter: JsonAdapter<List<MwAvailabilityInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MwAvailabilityInfo::class.java), emptySet(),
            "availabilityInformation")

    private val nullableMwOfferDetailsAdapter: JsonAdapter<MwOfferDetails?> =
            moshi.adapter(MwOfferDetails::class.java, emptySet(), "details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The string passed here does not set the JSON key. Reading and writing both use images, from
     * options and toJson.
     */
    private val nullableListOfMwImageAdapter: JsonAdapter<List<MwImage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MwImage::class.java), emptySet(), "imageUrls")

    private val nullableMwLocationAdapter: JsonAdapter<MwLocation?> =
            moshi.adapter(MwLocation::class.java, emptySet(), "location")

    /**
     * Shared by id and version.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableListOfMwContactInformationAdapter:
            JsonAdapter<List<MwContactInformation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MwContactInformation::class.java), emptySet(),
            "contacts")

    private val nullableMwLuxembourgCardInformationAdapter: JsonAdapter<MwLuxembourgCardInformation?> =
            moshi.adapter(MwLuxembourgCardInformation::class.java, emptySet(), "luxembourgCardInformation")

    /**
     * Shared by guidedTourBooking and booking, which are separate keys read into separate locals.
     */
    private val nullableMwBookingAdapter: JsonAdapter<MwBooking?> =
            moshi.adapter(MwBooking::class.java, emptySet(), "guidedTourBooking")

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("MwOffer").append(')') }

    public override fun fromJson(reader: JsonReader): MwOffer {
        reader.beginObject()
        // All locals start null and stay null unless their key appears. A key that is absent or
        // holds JSON null gives a null property, and a repeated key keeps its last value.
        var poiIds: List<Long>? = null
        var includedService: MwIncludedService? = null
        var availabilityInformation: List<MwAvailabilityInfo>? = null
        var details: MwOfferDetails? = null
        var name: String? = null
        var description: String? = null
        var imageUrls: List<MwImage>? = null
        var categories: List<Long>? = null
        var filters: List<Long>? = null
        var location: MwLocation? = null
        var id: Long? = null
        var enabled: Boolean? = null
        var version: Long? = null
        var trackingKey: String? = null
        var contacts: List<MwContactInformation>? = null
        var luxCardInformation: MwLuxembourgCardInformation? = null
        var guidedTourBooking: MwBooking? = null
        var booking: MwBooking? = null
        var poiRegions: List<Long>? = null
        var poiFilters: List<Long>? = null

        while (reader.hasNext()) {
            // -1 marks a key not in options. skipName then skipValue discard it along with its
            // whole value, nested objects included, so unknown fields do not stop the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> poiIds = nullableListOfLongAdapter.fromJson(reader)
                1 -> includedService = nullableMwIncludedServiceAdapter.fromJson(reader)
                2 -> availabilityInformation = nullableListOfMwAvailabilityInfoAdapter.fromJson(reader)
                3 -> details = nullableMwOfferDetailsAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> imageUrls = nullableListOfMwImageAdapter.fromJson(reader)
                7 -> categories = nullableListOfLongAdapter.fromJson(reader)
                8 -> filters = nullableListOfLongAdapter.fromJson(reader)
                9 -> location = nullableMwLocationAdapter.fromJson(reader)
                10 -> id = nullableLongAdapter.fromJson(reader)
                11 -> enabled = nullableBooleanAdapter.fromJson(reader)
                12 -> version = nullableLongAdapter.fromJson(reader)
                13 -> trackingKey = nullableStringAdapter.fromJson(reader)
                14 -> contacts = nullableListOfMwContactInformationAdapter.fromJson(reader)
                15 -> luxCardInformation = nullableMwLuxembourgCardInformationAdapter.fromJson(reader)
                16 -> guidedTourBooking = nullableMwBookingAdapter.fromJson(reader)
                17 -> booking = nullableMwBookingAdapter.fromJson(reader)
                18 -> poiRegions = nullableListOfLongAdapter.fromJson(reader)
                19 -> poiFilters = nullableListOfLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments keep each local tied to its parameter even if MwOffer's parameter order
        // changes. The renames from JSON keys to properties show only here and in toJson.
        return MwOffer(
                poiIds = poiIds,
                includedServices = includedService,
                availabilityInformation = availabilityInformation,
                details = details,
                name = name,
                description = description,
                imageUrls = imageUrls,
                categories = categories,
                filters = filters,
                location = location,
                id = id,
                enabled = enabled,
                version = version,
                trackingKey = trackingKey,
                contacts = contacts,
                luxembourgCardInformation = luxCardInformation,
                guidedTourBooking = guidedTourBooking,
                booking = booking,
                poiRegions = poiRegions,
                poiFilters = poiFilters
            )
    }

    /**
     * Throws for a null offer instead of writing JSON null. Each key is written even when its
     * value is null; with Moshi's default writer setting, a null value drops its name from the
     * output.
     */
    public override fun toJson(writer: JsonWriter, value_: MwOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poiIds")
        nullableListOfLongAdapter.toJson(writer, value_.poiIds)
        writer.name("includedServices")
        nullableMwIncludedServiceAdapter.toJson(writer, value_.includedServices)
        writer.name("availabilityInformation")
        nullableListOfMwAvailabilityInfoAdapter.toJson(writer,
                value_.availabilityInformation)
        writer.name("details")
        nullableMwOfferDetailsAdapter.toJson(writer, value_.details)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        // Written as images, not imageUrls, to match options index 6 so the list reads back into
        // imageUrls.
        writer.name("images")
        nullableListOfMwImageAdapter.toJson(writer, value_.imageUrls)
        writer.name("categories")
        nullableListOfLongAdapter.toJson(writer, value_.categories)
        writer.name("filters")
        nullableListOfLongAdapter.toJson(writer, value_.filters)
        writer.name("location")
        nullableMwLocationAdapter.toJson(writer, value_.location)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("version")
        nullableLongAdapter.toJson(writer, value_.version)
        writer.name("trackingKey")
        nullableStringAdapter.toJson(writer, value_.trackingKey)
        writer.name("contacts")
        nullableListOfMwContactInformationAdapter.toJson(writer, value_.contacts)
        // Capitalised to match options index 15, so written offers read back into
        // luxembourgCardInformation.
        writer.name("LuxCardInformation")
        nullableMwLuxembourgCardInformationAdapter.toJson(writer,
                value_.luxembourgCardInformation)
        writer.name("guidedTourBooking")
        nullableMwBookingAdapter.toJson(writer, value_.guidedTourBooking)
        writer.name("booking")
        // booking follows guidedTourBooking with the same adapter, mirroring indices 16 and 17 in
        // options.
        nullableMwBookingAdapter.toJson(writer, value_.booking)
        writer.name("poiRegions")
        nullableListOfLongAdapter.toJson(writer, value_.poiRegions)
        writer.name("poiFilters")
        // poiFilters is the last key, index 19, after which endObject closes the object opened by
        // beginObject.
        nullableListOfLongAdapter.toJson(writer, value_.poiFilters)
        writer.endObject()
    }
}
