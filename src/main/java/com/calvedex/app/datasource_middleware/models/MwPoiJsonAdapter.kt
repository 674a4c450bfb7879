/*
 * Turns a point-of-interest JSON object into MwPoi and back, matching 24 keys through options and
 * passing nested objects and lists to adapters looked up once from the Moshi instance. fromJson
 * gathers every key into a nullable local. After the object closes, it checks the required ones:
 * name, description, categories, regions, filters, id, enabled and labels must be present and
 * non-null, while the rest may be missing or null. Three JSON keys are spelled differently from
 * the properties they fill (LuxCardInformation, contact and quizQuestion), and toJson writes those
 * same spellings so its output parses back through fromJson.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MwPoiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwPoi>() {

    /**
     * Each name's position here is its branch number in fromJson: LuxCardInformation is 6, contact
     * is 11, id is 12 and quizQuestion is 22. Inserting or moving a key therefore means
     * renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
            "imageUrls", "categories", "regions", "filters", "LuxCardInformation", "location",
            "openingHours", "guidedTourBooking", "booking", "contact", "id", "enabled", "images",
            "trackingKey", "paymentInformation", "labels", "attributes", "linkedOffers",
            "challengeOnly", "audios", "quizQuestion", "availableEquipment")

    /**
     * Moshi's String adapter returns null for a JSON null, which is why fromJson follows each use
     * for name and description with an unexpectedNull check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "imageUrls")

    /**
     * Shared by four required fields (categories, regions, filters and labels), so changing its
     * element type changes all four.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
            "categories")

    /**
     * The name given here, luxembourgCardInformation, is the property name; the JSON key it serves
     * is LuxCardInformation.
     */
    private val nullableMwLuxembourgCardInformationAdapter:
            JsonAdapter<MwLuxembourgCardInformation?> =
            moshi.adapter<MwLuxembourgCardInformation?>(MwLuxembourgCardInformation::class.java,
            emptySet(), "luxembourgCardInformation")

    private val nullableMwLocationAdapter: JsonAdapter<MwLocation?> =
            moshi.adapter<MwLocation?>(MwLocation::class.java, emptySet(), "location")

    private val nullableListOfMwOpeningHoursAdapter: JsonAdapter<List<MwPoi.MwOpeningHours>?> =
            moshi.adapter<List<MwPoi.MwOpeningHours>?>(Types.newParameterizedType(List::class.java,
            MwPoi.MwOpeningHours::class.java), emptySet(), "openingHours")

    /**
     * Used for both guidedTourBooking and booking, which share one booking shape.
     */
    private val nullableMwBookingAdapter: JsonAdapter<MwBooking?> =
            moshi.adapter<MwBooking?>(MwBooking::class.java, emptySet(), "guidedTourBooking")

    /**
     * contactInformation is read from and written to the JSON key contact, not contactInformation.
     */
    private val nullableMwContactInformationAdapter: JsonAdapter<MwContactInformation?> =
            moshi.adapter<MwContactInformation?>(MwContactInformation::class.java, emptySet(),
            "contactInformation")

    /**
     * A primitive long type is requested here, unlike the boxed Long used for list elements;
     * fromJson still rejects a null result for id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val nullableListOfMwImageAdapter: JsonAdapter<List<MwImage>?> =
            moshi.adapter<List<MwImage>?>(Types.newParameterizedType(List::class.java,
            MwImage::class.java), emptySet(), "images")

    /**
     * Differs from stringAdapter only in declared nullability: trackingKey may be null, while name
     * and description may not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "trackingKey")

    private val nullableMwPaymentInformationAdapter: JsonAdapter<MwPaymentInformation?> =
            moshi.adapter<MwPaymentInformation?>(MwPaymentInformation::class.java, emptySet(),
            "paymentInformation")

    private val nullableListOfMwAttributeAdapter: JsonAdapter<List<MwAttribute>?> =
            moshi.adapter<List<MwAttribute>?>(Types.newParameterizedType(List::class.java,
            MwAttribute::class.java), emptySet(), "attributes")

    /**
     * Same element type as listOfLongAdapter but declared nullable, so linkedOffers may be absent
     * or null while the four fields sharing the other adapter may not.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter<List<Long>?>(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType), emptySet(), "linkedOffers")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "challengeOnly")

    private val nullableListOfMwAudioAdapter: JsonAdapter<List<MwAudio>?> =
            moshi.adapter<List<MwAudio>?>(Types.newParameterizedType(List::class.java,
            MwAudio::class.java), emptySet(), "audios")

    /**
     * Fills the property quizQuestions from the singular JSON key quizQuestion.
     */
    private val nullableListOfMwQuizQuestionAdapter: JsonAdapter<List<MwQuizQuestion>?> =
            moshi.adapter<List<MwQuizQuestion>?>(Types.newParameterizedType(List::class.java,
            MwQuizQuestion::class.java), emptySet(), "quizQuestions")

    private val nullableListOfMwAvailableEquipmentAdapter: JsonAdapter<List<MwAvailableEquipment>?> =
            moshi.adapter<List<MwAvailableEquipment>?>(Types.newParameterizedType(List::class.java,
            MwAvailableEquipment::class.java), emptySet(), "availableEquipment")

    /**
     * Capacity 27 equals 21 prefix characters, 5 for MwPoi and the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("MwPoi")
        append(')') }

    override fun fromJson(reader: JsonReader): MwPoi {
        reader.beginObject()
        // Every local starts as null, even those for non-null properties, so an absent key can be
        // detected after the loop; id and enabled are boxed for the same reason.
        var name: String? = null
        var description: String? = null
        var imageUrls: List<String>? = null
        var categories: List<Long>? = null
        var regions: List<Long>? = null
        var filters: List<Long>? = null
        var luxembourgCardInformation: MwLuxembourgCardInformation? = null
        var location: MwLocation? = null
        var openingHours: List<MwPoi.MwOpeningHours>? = null
        var guidedTourBooking: MwBooking? = null
        var booking: MwBooking? = null
        var contactInformation: MwContactInformation? = null
        var id: Long? = null
        var enabled: Boolean? = null
        var images: List<MwImage>? = null
        var trackingKey: String? = null
        var paymentInformation: MwPaymentInformation? = null
        var labels: List<Long>? = null
        var attributes: List<MwAttribute>? = null
        var linkedOffers: List<Long>? = null
        var challengeOnly: Boolean? = null
        var audios: List<MwAudio>? = null
        var quizQuestions: List<MwQuizQuestion>? = null
        var availableEquipment: List<MwAvailableEquipment>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, which
                // names the property, the JSON key and the reader's path; a key that is missing
                // altogether fails later with missingProperty.
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                }
                2 -> imageUrls = nullableListOfStringAdapter.fromJson(reader)
                3 -> {
                    categories = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "categories", "categories", reader)
                }
                4 -> {
                    regions = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "regions", "regions", reader)
                }
                5 -> {
                    filters = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "filters", "filters", reader)
                }
                6 -> {
                    luxembourgCardInformation =
                            nullableMwLuxembourgCardInformationAdapter.fromJson(reader)
                }
                7 -> location = nullableMwLocationAdapter.fromJson(reader)
                8 -> openingHours = nullableListOfMwOpeningHoursAdapter.fromJson(reader)
                9 -> guidedTourBooking = nullableMwBookingAdapter.fromJson(reader)
                10 -> booking = nullableMwBookingAdapter.fromJson(reader)
                11 -> contactInformation = nullableMwContactInformationAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value: two id entries, 5 then 7, leave id
                // = 7.
                12 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                13 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                }
                14 -> images = nullableListOfMwImageAdapter.fromJson(reader)
                15 -> trackingKey = nullableStringAdapter.fromJson(reader)
                16 -> paymentInformation = nullableMwPaymentInformationAdapter.fromJson(reader)
                17 -> {
                    labels = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels",
                            "labels", reader)
                }
                18 -> attributes = nullableListOfMwAttributeAdapter.fromJson(reader)
                19 -> linkedOffers = nullableListOfLongAdapter.fromJson(reader)
                20 -> challengeOnly = nullableBooleanAdapter.fromJson(reader)
                21 -> audios = nullableListOfMwAudioAdapter.fromJson(reader)
                22 -> quizQuestions = nullableListOfMwQuizQuestionAdapter.fromJson(reader)
                23 -> availableEquipment = nullableListOfMwAvailableEquipmentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing-property error is raised only
        // after the whole object has been consumed.
        reader.endObject()
        // Each required property falls back to missingProperty. An object that is otherwise valid
        // but lacks labels raises an exception rather than yielding an MwPoi with an empty list.
        // Nullable properties pass through exactly as read.
        return MwPoi(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                imageUrls = imageUrls,
                categories = categories ?: throw Util.missingProperty("categories", "categories",
                        reader),
                regions = regions ?: throw Util.missingProperty("regions", "regions", reader),
                filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
                luxembourgCardInformation = luxembourgCardInformation,
                location = location,
                openingHours = openingHours,
                guidedTourBooking = guidedTourBooking,
                booking = booking,
                contactInformation = contactInformation,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                images = images,
                trackingKey = trackingKey,
                paymentInformation = paymentInformation,
                labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
                attributes = attributes,
                linkedOffers = linkedOffers,
                challengeOnly = challengeOnly,
                audios = audios,
                quizQuestions = quizQuestions,
                availableEquipment = availableEquipment
        )
    }

    override fun toJson(writer: JsonWriter, value: MwPoi?) {
        // Writing null is refused; callers must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order with the same spellings, so fromJson can read the
        // output; nullable properties holding null become JSON null or are omitted, according to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("imageUrls")
        nullableListOfStringAdapter.toJson(writer, value.imageUrls)
        writer.name("categories")
        listOfLongAdapter.toJson(writer, value.categories)
        writer.name("regions")
        listOfLongAdapter.toJson(writer, value.regions)
        writer.name("filters")
        listOfLongAdapter.toJson(writer, value.filters)
        // This JSON key differs from the property name and must stay equal to options entry 6. If
        // it does not, the value written here would be skipped as unknown on reading and come back
        // null.
        writer.name("LuxCardInformation")
        nullableMwLuxembourgCardInformationAdapter.toJson(writer, value.luxembourgCardInformation)
        writer.name("location")
        nullableMwLocationAdapter.toJson(writer, value.location)
        writer.name("openingHours")
        nullableListOfMwOpeningHoursAdapter.toJson(writer, value.openingHours)
        writer.name("guidedTourBooking")
        nullableMwBookingAdapter.toJson(writer, value.guidedTourBooking)
        writer.name("booking")
        nullableMwBookingAdapter.toJson(writer, value.booking)
        // Must match options entry 11; the property it carries is contactInformation.
        writer.name("contact")
        nullableMwContactInformationAdapter.toJson(writer, value.contactInformation)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("images")
        nullableListOfMwImageAdapter.toJson(writer, value.images)
        writer.name("trackingKey")
        nullableStringAdapter.toJson(writer, value.trackingKey)
        writer.name("paymentInformation")
        nullableMwPaymentInformationAdapter.toJson(writer, value.paymentInformation)
        writer.name("labels")
        listOfLongAdapter.toJson(writer, value.labels)
        writer.name("attributes")
        nullableListOfMwAttributeAdapter.toJson(writer, value.attributes)
        writer.name("linkedOffers")
        nullableListOfLongAdapter.toJson(writer, value.linkedOffers)
        writer.name("challengeOnly")
        nullableBooleanAdapter.toJson(writer, value.challengeOnly)
        writer.name("audios")
        nullableListOfMwAudioAdapter.toJson(writer, value.audios)
        // The singular key quizQuestion matches options entry 22, while the property is the plural
        // quizQuestions.
        writer.name("quizQuestion")
        nullableListOfMwQuizQuestionAdapter.toJson(writer, value.quizQuestions)
        writer.name("availableEquipment")
        nullableListOfMwAvailableEquipmentAdapter.toJson(writer, value.availableEquipment)
        writer.endObject()
    }
}
