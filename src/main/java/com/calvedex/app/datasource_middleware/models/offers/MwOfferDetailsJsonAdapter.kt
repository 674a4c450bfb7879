package com.calvedex.app.datasource_middleware.models.offers

import U6.A_2
import java.lang.reflect.Constructor
import s6.k
import s6.p_2
import s6.u_2
import s6.x_2
import t6.c_2

/**
 * [s6.k] for [MwOfferDetails].
 */
public class MwOfferDetailsJsonAdapter(
    moshi: x_2
) : k<MwOfferDetails>() {
    /**
     * The position of each name is the index returned when matching a key, so reordering this list
     * would silently swap fields in fromJson. "BookingNoticePeriodInDays" and
     * "NotIncludedServices" start with a capital letter, unlike the property names, and must match
     * the payload exactly.
     */
    private val options: p_2.a_2 = p_2.a_2.a("durationInMinutes",
            "minPersons", "maxPersons", "singlePeople", "tourType", "tourDifficulty", "tourTarget",
            "languages", "individualPriceInEuro", "individualPriceInfo", "groupPriceInEuro",
            "groupPriceInfo", "scheduleInfo", "urlPurchasing", "reservationEmailAddress",
            "BookingNoticePeriodInDays", "NotIncludedServices")

    private val nullableLongAdapter: k<Long?> = moshi.b(Long::class.javaObjectType, A_2.a,
            "durationInMinutes")

    private val nullableIntAdapter: k<Int?> = moshi.b(Int::class.javaObjectType, A_2.a,
            "minPersons")

    private val nullableBooleanAdapter: k<Boolean?> = moshi.b(Boolean::class.javaObjectType, A_2.a,
            "singlePeople")

    private val nullableStringAdapter: k<String?> = moshi.b(String::class.java, A_2.a, "tourType")

    private val nullableListOfStringAdapter: k<List<String>?> =
            moshi.b(s6.A_2.d(List::class.java, String::class.java), A_2.a, "tourTarget")

    private val nullableDoubleAdapter: k<Double?> = moshi.b(Double::class.javaObjectType, A_2.a,
            "individualPriceInEuro")

    @Volatile
    private var constructorRef: Constructor<MwOfferDetails>? = null

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MwOfferDetails").append(')') }

    public override fun fromJson(reader: p_2): MwOfferDetails {
        reader.d()
        // Each set bit marks a parameter with a default value that was not read.
        var mask0 = -1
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
            // If a key appears more than once, the last value read wins.
            when (reader.P(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their value, so extra fields in the
                    // payload never fail parsing.
                    reader.U()
                    reader.n()
                }
                0 -> {
                    durationInMinutes = nullableLongAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so a null in the payload
                    // overrides the default instead of falling back to it.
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
                // singlePeople has no default value and so no mask bit. A missing key leaves it
                // null.
                3 -> singlePeople = nullableBooleanAdapter.fromJson(reader)
                4 -> {
                    tourType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tourDifficulty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                // Keys 6, 7, 8 and 10 have no mask bits either. An absent key and a JSON null both
                // end up as null.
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
        reader.x()
        // Every parameter that has a default clears its own bit once read, so this equality holds
        // only when all twelve defaulted keys were present. 0x1fa37 covers bits 0-2, 4, 5, 9 and
        // 11-16. The bits for singlePeople (3), tourTarget (6), languages (7),
        // individualPriceInEuro (8) and groupPriceInEuro (10) are never cleared and stay 1 in both
        // values.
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
                        c_2.c).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only tells this overload apart from
        // the public constructor.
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

    public override fun toJson(writer: u_2, value_: MwOfferDetails?) {
        // Only non-null values can be written here. Null handling belongs to a wrapping adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // Every property is written, including nulls, and always in the same order as the options
        // list.
        writer.M("durationInMinutes")
        nullableLongAdapter.toJson(writer, value_.durationInMinutes)
        writer.M("minPersons")
        nullableIntAdapter.toJson(writer, value_.minPersons)
        writer.M("maxPersons")
        nullableIntAdapter.toJson(writer, value_.maxPersons)
        writer.M("singlePeople")
        nullableBooleanAdapter.toJson(writer, value_.singlePeople)
        writer.M("tourType")
        nullableStringAdapter.toJson(writer, value_.tourType)
        writer.M("tourDifficulty")
        nullableStringAdapter.toJson(writer, value_.tourDifficulty)
        writer.M("tourTarget")
        nullableListOfStringAdapter.toJson(writer, value_.tourTarget)
        writer.M("languages")
        nullableListOfStringAdapter.toJson(writer, value_.languages)
        writer.M("individualPriceInEuro")
        nullableDoubleAdapter.toJson(writer, value_.individualPriceInEuro)
        writer.M("individualPriceInfo")
        nullableStringAdapter.toJson(writer, value_.individualPriceInfo)
        writer.M("groupPriceInEuro")
        nullableDoubleAdapter.toJson(writer, value_.groupPriceInEuro)
        writer.M("groupPriceInfo")
        nullableStringAdapter.toJson(writer, value_.groupPriceInfo)
        writer.M("scheduleInfo")
        nullableStringAdapter.toJson(writer, value_.scheduleInfo)
        writer.M("urlPurchasing")
        nullableStringAdapter.toJson(writer, value_.urlPurchasing)
        writer.M("reservationEmailAddress")
        nullableStringAdapter.toJson(writer, value_.reservationEmailAddress)
        // The capitalised keys mirror the read side, so a value written here reads back into the
        // same property.
        writer.M("BookingNoticePeriodInDays")
        nullableStringAdapter.toJson(writer, value_.bookingNoticePeriodInDays)
        writer.M("NotIncludedServices")
        nullableStringAdapter.toJson(writer, value_.notIncludedServices)
        writer.C()
    }
}
