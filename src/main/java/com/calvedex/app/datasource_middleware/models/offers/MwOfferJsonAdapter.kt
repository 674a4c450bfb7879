package com.calvedex.app.datasource_middleware.models.offers

import com.calvedex.app.datasource_middleware.models.MwBooking
import com.calvedex.app.datasource_middleware.models.MwContactInformation
import com.calvedex.app.datasource_middleware.models.MwImage
import com.calvedex.app.datasource_middleware.models.MwLocation
import com.calvedex.app.datasource_middleware.models.MwLuxembourgCardInformation

import U6.A_2
import s6.k
import s6.p_2
import s6.u_2
import s6.x_2

/**
 * [s6.k] for [MwOffer].
 */
public class MwOfferJsonAdapter(
    moshi: x_2
) : k<MwOffer>() {
    /**
     * The position of each name is the index handled in fromJson's when-branch. Inserting or
     * reordering names without updating the branches would assign values to the wrong property.
     */
    private val options: p_2.a_2 = p_2.a_2.a("poiIds",
            "includedServices", "availabilityInformation", "details", "name", "description",
            "images", "categories", "filters", "location", "id", "enabled", "version", "trackingKey",
            "contacts", "LuxCardInformation", "guidedTourBooking", "booking", "poiRegions",
            "poiFilters")

    /**
     * One adapter instance is shared by every List<Long> field: poiIds, categories, filters,
     * poiRegions and poiFilters.
     */
    private val nullableListOfLongAdapter: k<List<Long>?> =
            moshi.b(s6.A_2.d(List::class.java, Long::class.javaObjectType), A_2.a, "poiIds")

    private val nullableMwIncludedServiceAdapter: k<MwIncludedService?> =
            moshi.b(MwIncludedService::class.java, A_2.a, "includedServices")

    private val nullableListOfMwAvailabilityInfoAdapter: k<List<MwAvailabilityInfo>?> =
            moshi.b(s6.A_2.d(List::class.java, MwAvailabilityInfo::class.java), A_2.a,
            "availabilityInformation")

    private val nullableMwOfferDetailsAdapter: k<MwOfferDetails?> =
            moshi.b(MwOfferDetails::class.java, A_2.a, "details")

    private val nullableStringAdapter: k<String?> = moshi.b(String::class.java, A_2.a, "name")

    /**
     * The JSON key is "images", but the value is stored in the imageUrls property.
     */
    private val nullableListOfMwImageAdapter: k<List<MwImage>?> =
            moshi.b(s6.A_2.d(List::class.java, MwImage::class.java), A_2.a, "imageUrls")

    private val nullableMwLocationAdapter: k<MwLocation?> =
            moshi.b(MwLocation::class.java, A_2.a, "location")

    /**
     * This Long adapter also serves the version field.
     */
    private val nullableLongAdapter: k<Long?> =
            moshi.b(Long::class.javaObjectType, A_2.a, "id")

    private val nullableBooleanAdapter: k<Boolean?> =
            moshi.b(Boolean::class.javaObjectType, A_2.a, "enabled")

    private val nullableListOfMwContactInformationAdapter:
            k<List<MwContactInformation>?> =
            moshi.b(s6.A_2.d(List::class.java, MwContactInformation::class.java), A_2.a,
            "contacts")

    /**
     * In the payload this property is keyed "LuxCardInformation", not by its property name.
     */
    private val nullableMwLuxembourgCardInformationAdapter: k<MwLuxembourgCardInformation?> =
            moshi.b(MwLuxembourgCardInformation::class.java, A_2.a, "luxembourgCardInformation")

    /**
     * guidedTourBooking and booking share this adapter since both hold an MwBooking.
     */
    private val nullableMwBookingAdapter: k<MwBooking?> =
            moshi.b(MwBooking::class.java, A_2.a, "guidedTourBooking")

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("MwOffer").append(')') }

    public override fun fromJson(reader: p_2): MwOffer {
        reader.d()
        // No property of MwOffer has a default here, so a missing key and an explicit JSON null
        // both produce null. That is why this adapter needs neither a mask nor a reflective
        // constructor.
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
            // If a key repeats, the last occurrence overwrites the earlier one.
            when (reader.P(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their value, so new fields added to the
                    // payload do not break parsing.
                    reader.U()
                    reader.n()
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
                // Index 15 matches the "LuxCardInformation" key. The value ends up in
                // luxembourgCardInformation.
                15 -> luxCardInformation = nullableMwLuxembourgCardInformationAdapter.fromJson(reader)
                16 -> guidedTourBooking = nullableMwBookingAdapter.fromJson(reader)
                17 -> booking = nullableMwBookingAdapter.fromJson(reader)
                18 -> poiRegions = nullableListOfLongAdapter.fromJson(reader)
                19 -> poiFilters = nullableListOfLongAdapter.fromJson(reader)
            }
        }
        reader.x()
        // Construction always goes through the public constructor because every argument may be
        // null.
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

    public override fun toJson(writer: u_2, value_: MwOffer?) {
        // Only non-null values can be written here. Writing a null offer is left to a null-safe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // All twenty keys are always written, with nulls emitted explicitly, in the same order as
        // the options list.
        writer.M("poiIds")
        nullableListOfLongAdapter.toJson(writer, value_.poiIds)
        writer.M("includedServices")
        nullableMwIncludedServiceAdapter.toJson(writer, value_.includedServices)
        writer.M("availabilityInformation")
        nullableListOfMwAvailabilityInfoAdapter.toJson(writer,
                value_.availabilityInformation)
        writer.M("details")
        nullableMwOfferDetailsAdapter.toJson(writer, value_.details)
        writer.M("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.M("description")
        nullableStringAdapter.toJson(writer, value_.description)
        // The key written here is "images", the same key fromJson reads, so imageUrls round-trips.
        writer.M("images")
        nullableListOfMwImageAdapter.toJson(writer, value_.imageUrls)
        writer.M("categories")
        nullableListOfLongAdapter.toJson(writer, value_.categories)
        writer.M("filters")
        nullableListOfLongAdapter.toJson(writer, value_.filters)
        writer.M("location")
        nullableMwLocationAdapter.toJson(writer, value_.location)
        writer.M("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.M("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.M("version")
        nullableLongAdapter.toJson(writer, value_.version)
        writer.M("trackingKey")
        nullableStringAdapter.toJson(writer, value_.trackingKey)
        writer.M("contacts")
        nullableListOfMwContactInformationAdapter.toJson(writer, value_.contacts)
        // The capitalised key matches options index 15, keeping output readable by fromJson.
        writer.M("LuxCardInformation")
        nullableMwLuxembourgCardInformationAdapter.toJson(writer,
                value_.luxembourgCardInformation)
        writer.M("guidedTourBooking")
        nullableMwBookingAdapter.toJson(writer, value_.guidedTourBooking)
        writer.M("booking")
        nullableMwBookingAdapter.toJson(writer, value_.booking)
        writer.M("poiRegions")
        nullableListOfLongAdapter.toJson(writer, value_.poiRegions)
        writer.M("poiFilters")
        nullableListOfLongAdapter.toJson(writer, value_.poiFilters)
        writer.C()
    }
}
