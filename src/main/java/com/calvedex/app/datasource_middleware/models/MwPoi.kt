/*
 * Describes the JSON shape of a point of interest so Moshi can decode it into immutable data
 * classes, with opening hours nested three levels deep: each point holds opening-hours blocks,
 * each block holds definitions, and each definition holds time intervals. Categories, regions,
 * filters, labels and linked offers arrive only as Long ids, not as embedded objects.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails to decode when a non-nullable field such as name, description, id,
 * enabled, categories, regions, filters or labels is absent or null, while nullable fields may
 * simply be missing. Several JSON keys differ from the property names, for example
 * "LuxCardInformation", "contact" and the singular "quizQuestion".
 */
@JsonClass(generateAdapter = true)
data class MwPoi(
        @Json(name = "name")
        val name: String,

        @Json(name = "description")
        val description: String,

        @Json(name = "imageUrls")
        val imageUrls: List<String>?,

        @Json(name = "categories")
        val categories: List<Long>,

        @Json(name = "regions")
        val regions: List<Long>,

        @Json(name = "filters")
        val filters: List<Long>,

        @Json(name = "LuxCardInformation")
        val luxembourgCardInformation: MwLuxembourgCardInformation?,

        @Json(name = "location")
        val location: MwLocation?,

        @Json(name = "openingHours")
        val openingHours: List<MwOpeningHours>?,

        @Json(name = "guidedTourBooking")
        val guidedTourBooking: MwBooking?,

        @Json(name = "booking")
        val booking: MwBooking?,

        @Json(name = "contact")
        val contactInformation: MwContactInformation?,

        @Json(name = "id")
        val id: Long,

        @Json(name = "enabled")
        val enabled: Boolean,

        @Json(name = "images")
        val images: List<MwImage>?,

        @Json(name = "trackingKey")
        val trackingKey: String?,

        @Json(name = "paymentInformation")
        val paymentInformation: MwPaymentInformation?,

        @Json(name = "labels")
        val labels: List<Long>,

        @Json(name = "attributes")
        val attributes: List<MwAttribute>?,

        @Json(name = "linkedOffers")
        val linkedOffers: List<Long>?,

        @Json(name = "challengeOnly")
        val challengeOnly: Boolean?,

        @Json(name = "audios")
        val audios: List<MwAudio>?,

        @Json(name = "quizQuestion")
        val quizQuestions: List<MwQuizQuestion>?,

        @Json(name = "availableEquipment")
        val availableEquipment: List<MwAvailableEquipment>?
) {


    // temporarilyClosed is nullable, so a missing flag stays null rather than false, and callers
    // must pick their own default.
    @JsonClass(generateAdapter = true)
    data class MwOpeningHours(
            @Json(name = "openingHoursDefinitions")
            val openingHoursDefinitions: List<MwOpeningHoursDefinition>?,

            @Json(name = "temporarilyClosed")
            val isTemporarilyClosed: Boolean?
    ) {

        @JsonClass(generateAdapter = true)
        data class MwOpeningHoursDefinition(
                @Json(name = "timeIntervals")
                val timeIntervals: List<MwTimeInterval>?
        ) {

            /**
             * The JSON key "name" lands in dayName, and timeFrom and timeTo stay as unparsed
             * strings, so any checks on the time format happen outside this class.
             */
            @JsonClass(generateAdapter = true)
            data class MwTimeInterval(
                    @Json(name = "name")
                    val dayName: String?,

                    @Json(name = "timeFrom")
                    val timeFrom: String?,

                    @Json(name = "timeTo")
                    val timeTo: String?
            )
        }
    }
}
