/*
 * Reads and writes MwOfferDetails as a flat JSON object of 17 keys. Each value goes through a
 * Moshi adapter built once per value type in the constructor and shared by every field of that
 * type. fromJson matches keys by their position in options and records in a bit mask which tracked
 * parameters were present. When all of them were, it calls the constructor directly; otherwise it
 * passes the mask to a constructor found by reflection and cached in constructorRef. toJson writes
 * the same 17 keys in the same order, including the capitalised BookingNoticePeriodInDays and
 * NotIncludedServices, so fromJson can read its output back.
 */
package com.calvedex.app.datasource_middleware.models.offers

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [MwOfferDetails].
 */
public class MwOfferDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwOfferDetails>() {
    /**
     * selectName returns a key's position in this list, and the when branches and mask bits in
     * fromJson depend on that order. Inserting or reordering a key shifts every later branch. Keys
     * match exactly, so the two capitalised names must stay capitalised to be read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("durationInMinutes",
            "minPersons", "maxPersons", "singlePeople", "tourType", "tourDifficulty", "tourTarget",
            "languages", "individualPriceInEuro", "individualPriceInfo", "groupPriceInEuro",
            "groupPriceInfo", "scheduleInfo", "urlPurchasing", "reservationEmailAddress",
            "BookingNoticePeriodInDays", "NotIncludedServices")

    /**
     * One adapter serves every field of its type; for example, nullableIntAdapter reads and writes
     * both minPersons and maxPersons, and nullableStringAdapter serves all ten String fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "durationInMinutes")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "minPersons")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "singlePeople")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tourType")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tourTarget")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "individualPriceInEuro")

    @Volatile
    private var constructorRef: Constructor<MwOfferDetails>? = null

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MwOfferDetails").append(')') }

    public override fun fromJson(reader: JsonReader): MwOfferDetails {
        reader.beginObject()
        // Each set bit marks a parameter with a default value that was not read.
        var mask0 = -1
        // Each local stays null until its key is read, so an absent key and an explicit JSON null
        // both reach the constructor as null. They differ only in whether the matching mask bit
        // was cleared.
        var durationInMinutes: Long? = null
        var minPersons: Int? = null
        var maxPersons: Int? = null
        var singlePeople: Boolean? = null
        var tourType: String? = null
        var tourDifficulty: String? = null
        var tourTarget: List<String>? = null
        var languages: List<String>? = null
        var individualPriceInEuro: Double? = null
        var individualPriceInfo: String? = null
        var groupPriceInEuro: Double? = null
        var groupPriceInfo: String? = null
        var scheduleInfo: String? = null
        var urlPurchasing: String? = null
        var reservationEmailAddress: String? = null
        var bookingNoticePeriodInDays: String? = null
        var notIncludedServices: String? = null

        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated key is
            // read again, and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still counts as read: the bit is cleared, so null replaces
                    // the parameter's default instead of letting it apply.
                    durationInMinutes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    minPersons = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    maxPersons = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                // singlePeople, tourTarget, languages, individualPriceInEuro and groupPriceInEuro
                // (indices 3, 6, 7, 8 and 10) clear no bit. Bits 0x8, 0x40, 0x80, 0x100 and 0x400
                // therefore stay set whether or not these keys appear.
                3 -> singlePeople = nullableBooleanAdapter.fromJson(reader)
                4 -> {
                    tourType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tourDifficulty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> tourTarget = nullableListOfStringAdapter.fromJson(reader)
                7 -> languages = nullableListOfStringAdapter.fromJson(reader)
                8 -> individualPriceInEuro = nullableDoubleAdapter.fromJson(reader)
                9 -> {
                    individualPriceInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> groupPriceInEuro = nullableDoubleAdapter.fromJson(reader)
                11 -> {
                    groupPriceInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    scheduleInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    urlPurchasing = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    reservationEmailAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    bookingNoticePeriodInDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    notIncludedServices = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // 0x1fa37 is the sum of the twelve bits cleared above (0x7 + 0x30 + 0x200 + 0x800 + 0xF000
        // + 0x10000). mask0 equals its inverse exactly when every tracked key was present.
        // Example: a body without tourType leaves 0x10 set, the test fails, and the reflective
        // path runs instead.
        if (mask0 == 0x1fa37.inv()) {
            return MwOfferDetails(
                    durationInMinutes = durationInMinutes,
                    minPersons = minPersons,
                    maxPersons = maxPersons,
                    singlePeople = singlePeople,
                    tourType = tourType,
                    tourDifficulty = tourDifficulty,
                    tourTarget = tourTarget,
                    languages = languages,
                    individualPriceInEuro = individualPriceInEuro,
                    individualPriceInfo = individualPriceInfo,
                    groupPriceInEuro = groupPriceInEuro,
                    groupPriceInfo = groupPriceInfo,
                    scheduleInfo = scheduleInfo,
                    urlPurchasing = urlPurchasing,
                    reservationEmailAddress = reservationEmailAddress,
                    bookingNoticePeriodInDays = bookingNoticePeriodInDays,
                    notIncludedServices = notIncludedServices
                )
        }
        // Missing fields fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<MwOfferDetails> = this.constructorRef
                ?: MwOfferDetails::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        List::class.java, List::class.java, Double::class.javaObjectType,
                        String::class.java, Double::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments must follow the parameter types looked up above: the 17 values, then mask0 as
        // the primitive int, then null in the DEFAULT_CONSTRUCTOR_MARKER slot. The lookup names
        // the full parameter list, so any change to MwOfferDetails' constructor types or order
        // makes getDeclaredConstructor throw.
        return localConstructor.newInstance(
                durationInMinutes,
                minPersons,
                maxPersons,
                singlePeople,
                tourType,
                tourDifficulty,
                tourTarget,
                languages,
                individualPriceInEuro,
                individualPriceInfo,
                groupPriceInEuro,
                groupPriceInfo,
                scheduleInfo,
                urlPurchasing,
                reservationEmailAddress,
                bookingNoticePeriodInDays,
                notIncludedServices,
                mask0,
                null
            )
    }

    /**
     * Throws for a null value instead of writing JSON null; callers that need nulls must wrap the
     * adapter with nullSafe(). Every key is written even when its value is null, but with Moshi's
     * default writer setting a null value drops its name from the output.
     */
    public override fun toJson(writer: JsonWriter, value_: MwOfferDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationInMinutes")
        nullableLongAdapter.toJson(writer, value_.durationInMinutes)
        writer.name("minPersons")
        nullableIntAdapter.toJson(writer, value_.minPersons)
        writer.name("maxPersons")
        nullableIntAdapter.toJson(writer, value_.maxPersons)
        writer.name("singlePeople")
        nullableBooleanAdapter.toJson(writer, value_.singlePeople)
        writer.name("tourType")
        nullableStringAdapter.toJson(writer, value_.tourType)
        writer.name("tourDifficulty")
        nullableStringAdapter.toJson(writer, value_.tourDifficulty)
        writer.name("tourTarget")
        nullableListOfStringAdapter.toJson(writer, value_.tourTarget)
        writer.name("languages")
        nullableListOfStringAdapter.toJson(writer, value_.languages)
        writer.name("individualPriceInEuro")
        nullableDoubleAdapter.toJson(writer, value_.individualPriceInEuro)
        writer.name("individualPriceInfo")
        nullableStringAdapter.toJson(writer, value_.individualPriceInfo)
        writer.name("groupPriceInEuro")
        nullableDoubleAdapter.toJson(writer, value_.groupPriceInEuro)
        writer.name("groupPriceInfo")
        nullableStringAdapter.toJson(writer, value_.groupPriceInfo)
        writer.name("scheduleInfo")
        nullableStringAdapter.toJson(writer, value_.scheduleInfo)
        writer.name("urlPurchasing")
        nullableStringAdapter.toJson(writer, value_.urlPurchasing)
        writer.name("reservationEmailAddress")
        nullableStringAdapter.toJson(writer, value_.reservationEmailAddress)
        // Written capitalised to match the key fromJson selects at index 15; a lowercase name here
        // would not be read back.
        writer.name("BookingNoticePeriodInDays")
        nullableStringAdapter.toJson(writer, value_.bookingNoticePeriodInDays)
        writer.name("NotIncludedServices")
        nullableStringAdapter.toJson(writer, value_.notIncludedServices)
        writer.endObject()
    }
}
