/*
 * Holds one tour as the middleware sends it in JSON, with its texts, media, track link, measures,
 * linked IDs and contact details, for Moshi to decode. Each property takes its value from the key
 * named in its @Json annotation, and a few keys differ from the property name: contact fills
 * contactInformation, tourConditions fills conditions, and imageURLs fills imageUrls.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds an adapter for this class at build time. If a key for a non-null property such as
 * name, location or id is missing or null, decoding throws JsonDataException. Nullable properties
 * that are absent simply become null.
 */
@JsonClass(generateAdapter = true)
data class MwTour(
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "descriptionLong")
    val descriptionLong: String,
    @Json(name = "gpxURL")
    val gpxURL: String,
    @Json(name = "imageURLs")
    val imageUrls: List<String>?,
    @Json(name = "stages")
    val stages: List<String>?,
    @Json(name = "hardness")
    val hardness: String?,
    @Json(name = "durationInMinutes")
    val durationInMinutes: Long?,
    @Json(name = "location")
    val location: MwLocation,
    @Json(name = "categories")
    val categories: List<Long>,
    @Json(name = "filters")
    val filters: List<Long>,
    @Json(name = "regions")
    val regions: List<Long>,
    @Json(name = "outdoorActiveId")
    val outdoorActiveId: String?,
    @Json(name = "lengthInMeters")
    val lengthInMeters: Double?,
    @Json(name = "ascentInHeightMeters")
    val ascentInHeightMeters: Double?,
    @Json(name = "descentInHeightMeters")
    val descentInHeightMeters: Double?,
    @Json(name = "contact")
    val contactInformation: MwContactInformation?,
    @Json(name = "linkedPois")
    val linkedPois: List<Long>?,
    @Json(name = "id")
    val id: Long,
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "startPointDescription")
    val startPointDescription: String?,
    @Json(name = "images")
    val images: List<MwImage>?,
    @Json(name = "trackingKey")
    val trackingKey: String?,
    @Json(name = "author")
    val author: MwAuthor?,
    @Json(name = "directions")
    val directions: String?,
    @Json(name = "tourConditions")
    val conditions: List<MwTourCondition>?,
    @Json(name = "journeyInformation")
    val journeyInformation: String?,
    @Json(name = "audios")
    val audios: List<MwAudio>?
)
