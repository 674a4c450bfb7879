/*
 * Converts MwTour to and from a JSON object with Moshi's streaming reader and writer. The
 * constructor fetches one delegate per distinct field type from the given Moshi instance, and
 * Moshi supplies the element adapters for the lists of MwImage, MwTourCondition and MwAudio.
 * fromJson makes a single pass, matching each key against the options table and storing the value
 * in a nullable local. Only after endObject does it check the ten required fields (name,
 * description, descriptionLong, gpxURL, location, categories, filters, regions, id, enabled) and
 * build the MwTour. toJson writes all 28 fields back under the same key names that fromJson reads.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MwTourJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MwTour>() {
    /**
     * Positions 0 to 27 must line up with the when branches in fromJson. Several keys differ from
     * the local names: imageURLs fills imageUrls, gpxURL fills gpxUrl, contact fills
     * contactInformation and tourConditions fills conditions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "descriptionLong",
        "gpxURL",
        "imageURLs",
        "stages",
        "hardness",
        "durationInMinutes",
        "location",
        "categories",
        "filters",
        "regions",
        "outdoorActiveId",
        "lengthInMeters",
        "ascentInHeightMeters",
        "descentInHeightMeters",
        "contact",
        "linkedPois",
        "id",
        "enabled",
        "startPointDescription",
        "images",
        "trackingKey",
        "author",
        "directions",
        "tourConditions",
        "journeyInformation",
        "audios"
    )

    /**
     * This delegate serves the four required text fields. fromJson treats a null result as an
     * error, so "name": null fails even though the key is present.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Shared by imageUrls and stages. Both are optional, so a null list is kept as null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "imageUrls"
        )

    /**
     * Shared by the six optional text fields: hardness, outdoorActiveId, startPointDescription,
     * trackingKey, directions and journeyInformation.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "hardness"
    )

    /**
     * javaObjectType requests the boxed Long type so that durationInMinutes can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "durationInMinutes"
    )

    private val mwLocationAdapter: JsonAdapter<MwLocation> =
        moshi.adapter(
            MwLocation::class.java,
            emptySet(), "location"
        )

    /**
     * Used for the three required lists: categories, filters and regions. A null list there fails,
     * while an empty array [] is accepted as an empty list.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType
            ), emptySet(), "categories"
        )

    /**
     * Shared by lengthInMeters, ascentInHeightMeters and descentInHeightMeters, each of which may
     * be absent or null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "lengthInMeters"
    )

    /**
     * contactInformation is optional, but its JSON key is contact, not the property name.
     */
    private val nullableMwContactInformationAdapter:
        JsonAdapter<MwContactInformation?> = moshi.adapter(
        MwContactInformation::class.java,
        emptySet(), "contactInformation"
    )

    /**
     * Has the same element type as listOfLongAdapter, but linkedPois is optional, so a null list
     * is kept instead of causing an error.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType
            ), emptySet(), "linkedPois"
        )

    /**
     * Long::class.java is the primitive long type, unlike the boxed type in nullableLongAdapter,
     * because id is required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "id"
    )

    /**
     * Boolean::class.java is the primitive type, because enabled is required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "enabled"
    )

    /**
     * Builds a List<MwImage> delegate; Moshi resolves the adapter for each image element.
     */
    private val nullableListOfMwImageAdapter: JsonAdapter<List<MwImage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MwImage::class.java
            ), emptySet(), "images"
        )

    private val nullableMwAuthorAdapter: JsonAdapter<MwAuthor?> =
        moshi.adapter(
            MwAuthor::class.java,
            emptySet(), "author"
        )

    /**
     * Reads and writes the tourConditions array. Each element goes through the MwTourCondition
     * adapter that Moshi resolves, and the whole list may be null.
     */
    private val nullableListOfMwTourConditionAdapter:
        JsonAdapter<List<MwTourCondition>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MwTourCondition::class.java
        ), emptySet(), "conditions"
    )

    private val nullableListOfMwAudioAdapter: JsonAdapter<List<MwAudio>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MwAudio::class.java
            ), emptySet(), "audios"
        )

    /**
     * Returns a fully built MwTour or throws; it never returns null itself. Malformed JSON or a
     * missing or null required field ends with an exception from the reader or from Util.
     */
    override fun fromJson(reader: JsonReader): MwTour? {
        // Each local starts null, so after the loop an absent key can be told apart from a present
        // one.
        reader.beginObject()
        var name: String? = null
        var description: String? = null
        var descriptionLong: String? = null
        var gpxUrl: String? = null
        var imageUrls: List<String>? = null
        var stages: List<String>? = null
        var hardness: String? = null
        var durationInMinutes: Long? = null
        var location: MwLocation? = null
        var categories: List<Long>? = null
        var filters: List<Long>? = null
        var regions: List<Long>? = null
        var outdoorActiveId: String? = null
        var lengthInMeters: Double? = null
        var ascentInHeightMeters: Double? = null
        var descentInHeightMeters: Double? = null
        var contactInformation: MwContactInformation? = null
        var linkedPois: List<Long>? = null
        var id: Long? = null
        var enabled: Boolean? = null
        var startPointDescription: String? = null
        var images: List<MwImage>? = null
        var trackingKey: String? = null
        var author: MwAuthor? = null
        var directions: String? = null
        var conditions: List<MwTourCondition>? = null
        var journeyInformation: String? = null
        var audios: List<MwAudio>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with a JSON null fails here at once through
                // unexpectedNull. A required key that is absent fails only after the loop, through
                // missingProperty.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name", "name",
                        reader
                    )
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "description", "description",
                        reader
                    )
                2 -> descriptionLong = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "descriptionLong",
                        "descriptionLong", reader
                    )
                3 -> gpxUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "gpxURL",
                        "gpxURL", reader
                    )
                // Optional fields keep the delegate's result as it is, so a JSON null and a
                // missing key both end as null.
                4 -> imageUrls = nullableListOfStringAdapter.fromJson(reader)

                5 -> stages = nullableListOfStringAdapter.fromJson(reader)

                6 -> hardness = nullableStringAdapter.fromJson(reader)

                7 -> durationInMinutes = nullableLongAdapter.fromJson(reader)

                // location is a required object: {"location": null} fails here, before the
                // remaining keys are read.
                8 -> location = mwLocationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "location",
                        "location", reader
                    )
                // The three required lists all go through the same delegate, so each one gets its
                // own unexpectedNull check naming its key.
                9 -> categories = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categories",
                        "categories", reader
                    )
                10 -> filters = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "filters", "filters",
                        reader
                    )
                11 -> regions = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "regions", "regions",
                        reader
                    )
                12 -> outdoorActiveId = nullableStringAdapter.fromJson(reader)

                13 -> lengthInMeters = nullableDoubleAdapter.fromJson(reader)

                14 -> ascentInHeightMeters = nullableDoubleAdapter.fromJson(reader)

                15 -> descentInHeightMeters = nullableDoubleAdapter.fromJson(reader)

                16 -> contactInformation = nullableMwContactInformationAdapter.fromJson(reader)

                17 -> linkedPois = nullableListOfLongAdapter.fromJson(reader)

                // id must be a JSON number that fits a long.
                18 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                19 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "enabled", "enabled",
                        reader
                    )
                20 -> startPointDescription = nullableStringAdapter.fromJson(reader)

                21 -> images = nullableListOfMwImageAdapter.fromJson(reader)

                22 -> trackingKey = nullableStringAdapter.fromJson(reader)

                23 -> author = nullableMwAuthorAdapter.fromJson(reader)

                24 -> directions = nullableStringAdapter.fromJson(reader)

                25 -> conditions = nullableListOfMwTourConditionAdapter.fromJson(reader)

                26 -> journeyInformation = nullableStringAdapter.fromJson(reader)

                27 -> audios = nullableListOfMwAudioAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // JSON never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required checks run in constructor argument order after endObject. If both "name" and
        // "id" are missing, missingProperty reports name, because it is evaluated first.
        reader.endObject()
        return MwTour(
            name = name
                ?: throw Util.missingProperty("name", "name", reader),
            description = description
                ?: throw Util.missingProperty(
                    "description", "description",
                    reader
                ),
            descriptionLong = descriptionLong
                ?: throw Util.missingProperty(
                    "descriptionLong",
                    "descriptionLong", reader
                ),
            gpxURL = gpxUrl
                ?: throw Util.missingProperty("gpxURL", "gpxURL", reader),
            imageUrls = imageUrls,
            stages = stages,
            hardness = hardness,
            durationInMinutes = durationInMinutes,
            location = location
                ?: throw Util.missingProperty("location", "location", reader),
            categories = categories
                ?: throw Util.missingProperty(
                    "categories", "categories",
                    reader
                ),
            filters = filters
                ?: throw Util.missingProperty("filters", "filters", reader),
            regions = regions
                ?: throw Util.missingProperty("regions", "regions", reader),
            outdoorActiveId = outdoorActiveId,
            lengthInMeters = lengthInMeters,
            ascentInHeightMeters = ascentInHeightMeters,
            descentInHeightMeters = descentInHeightMeters,
            contactInformation = contactInformation,
            linkedPois = linkedPois,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            enabled = enabled
                ?: throw Util.missingProperty("enabled", "enabled", reader),
            startPointDescription = startPointDescription,
            images = images,
            trackingKey = trackingKey,
            author = author,
            directions = directions,
            conditions = conditions,
            journeyInformation = journeyInformation,
            audios = audios
        )
    }

    override fun toJson(writer: JsonWriter, value_: MwTour?) {
        // A null tour is rejected. Callers that may pass null need nullSafe() on this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, which fromJson does not depend
        // on.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("descriptionLong")
        stringAdapter.toJson(writer, value_.descriptionLong)
        writer.name("gpxURL")
        stringAdapter.toJson(writer, value_.gpxURL)
        // Written as imageURLs, the key fromJson reads, not as the property name imageUrls.
        writer.name("imageURLs")
        nullableListOfStringAdapter.toJson(writer, value_.imageUrls)
        writer.name("stages")
        nullableListOfStringAdapter.toJson(writer, value_.stages)
        writer.name("hardness")
        nullableStringAdapter.toJson(writer, value_.hardness)
        writer.name("durationInMinutes")
        nullableLongAdapter.toJson(writer, value_.durationInMinutes)
        writer.name("location")
        // location and the three id lists are non-null properties, so the non-nullable delegates
        // can take them directly.
        mwLocationAdapter.toJson(writer, value_.location)
        writer.name("categories")
        listOfLongAdapter.toJson(writer, value_.categories)
        writer.name("filters")
        listOfLongAdapter.toJson(writer, value_.filters)
        writer.name("regions")
        listOfLongAdapter.toJson(writer, value_.regions)
        writer.name("outdoorActiveId")
        nullableStringAdapter.toJson(writer, value_.outdoorActiveId)
        writer.name("lengthInMeters")
        nullableDoubleAdapter.toJson(writer, value_.lengthInMeters)
        writer.name("ascentInHeightMeters")
        nullableDoubleAdapter.toJson(writer, value_.ascentInHeightMeters)
        writer.name("descentInHeightMeters")
        nullableDoubleAdapter.toJson(writer, value_.descentInHeightMeters)
        // Written as contact to match options position 16, which fills contactInformation when
        // read.
        writer.name("contact")
        nullableMwContactInformationAdapter.toJson(writer, value_.contactInformation)
        writer.name("linkedPois")
        nullableListOfLongAdapter.toJson(writer, value_.linkedPois)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("startPointDescription")
        nullableStringAdapter.toJson(writer, value_.startPointDescription)
        writer.name("images")
        nullableListOfMwImageAdapter.toJson(writer, value_.images)
        writer.name("trackingKey")
        nullableStringAdapter.toJson(writer, value_.trackingKey)
        writer.name("author")
        nullableMwAuthorAdapter.toJson(writer, value_.author)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value_.directions)
        // Written as tourConditions so that fromJson, position 25, reads it back into conditions.
        writer.name("tourConditions")
        nullableListOfMwTourConditionAdapter.toJson(writer, value_.conditions)
        writer.name("journeyInformation")
        nullableStringAdapter.toJson(writer, value_.journeyInformation)
        writer.name("audios")
        nullableListOfMwAudioAdapter.toJson(writer, value_.audios)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length of GeneratedJsonAdapter(MwTour): 21 characters, plus 6 for
     * the type name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("MwTour")
        append(')')
    }
}
