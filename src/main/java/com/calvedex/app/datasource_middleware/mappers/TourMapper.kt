/*
 * Converts tour data from the middleware models into the app's tour entities. toToursData maps
 * each tour through toTour and rebuilds categories, filters and regions as entity objects, passing
 * version, language and removedIds through unchanged. toTour hands its conditions to
 * mwConditionsToConditions, which applies toCondition to each entry. Several nullable lists become
 * empty lists, and distances and heights are rounded to whole numbers.
 */
package com.calvedex.app.datasource_middleware.mappers

import com.calvedex.app.datasource_middleware.models.MwTour
import com.calvedex.app.datasource_middleware.models.MwTourCondition
import com.calvedex.app.datasource_middleware.models.MwToursResponse
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.tours.Coordinates
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.TourCondition
import com.calvedex.app.entities.tours.ToursData
import kotlin.math.roundToLong

/**
 * Every mapped tour starts with isFavorite set to false. Length, ascent and descent go through
 * roundToLong, so 1234.5 becomes 1235, 1234.4 becomes 1234, and null stays null. Absent linkedPois
 * become an empty list, but absent audios stay null. Image URLs are filtered by
 * filterAllowedImageFileFormats.
 */
fun MwTour.toTour(): Tour {
    return Tour(
        name = name,
        description = description,
        descriptionLong = descriptionLong,
        gpxURL = gpxURL,
        imageUrls = imageUrls.filterAllowedImageFileFormats(),
        stages = stages,
        hardness = hardness,
        durationInMinutes = durationInMinutes,
        location = Location(location.latitude, location.longitude, location.zipcode, location.city, location.street, location.streetNo),
        categories = categories,
        filters = filters,
        regions = regions,
        outdoorActiveId = outdoorActiveId,
        lengthInMeters = lengthInMeters?.roundToLong(),
        ascentInHeightMeters = ascentInHeightMeters?.roundToLong(),
        descentInHeightMeters = descentInHeightMeters?.roundToLong(),
        contactInformation = contactInformation?.toContactInformation(),
        linkedPois = linkedPois ?: listOf(),
        id = id,
        enabled = enabled,
        startPointDescription = startPointDescription,
        images = images.mwImagesToImages(),
        trackingKey = trackingKey,
        isFavorite = false,
        authorName = author?.name,
        directions = directions,
        conditions = mwConditionsToConditions(conditions),
        journeyInformation = journeyInformation,
        audios = audios?.map { it.toAudio() }
    )
}

/**
 * Missing categories and filters fall back to empty lists. Regions are mapped without a null
 * check, so the model must supply them.
 */
fun MwToursResponse.toToursData(): ToursData {
    return ToursData(
        tours = tours.map { it.toTour() },

        categories = categories?.map {
            Category(
                parentCategory = it.parentCategory,
                icon = it.icon,
                id = it.id,
                displayName = it.displayName
            )
        } ?: listOf(),

        filters = filters?.map {
            Filter(
                parentFilter = it.parentFilter,
                allowedCategories = it.allowedCategories,
                isTag = it.isTag,
                id = it.id,
                displayName = it.displayName
            )
        } ?: listOf(),

        regions = regions.map {
            Region(
                id = it.id,
                displayName = it.displayName
            )
        },
        version = version,
        language = language,
        removedIds = removedIds
    )
}

/**
 * A null input gives an empty list. Two conditions give two TourCondition objects in the same
 * order.
 */
fun mwConditionsToConditions(mwConditions: List<MwTourCondition>?): List<TourCondition> {
    return mwConditions?.map { it.toCondition() } ?: listOf()
}

/**
 * A missing title, description or author becomes an empty string. A Coordinates object is always
 * built, even when the source has no coordinates; in that case its latitude and longitude are both
 * null.
 */
fun MwTourCondition.toCondition(): TourCondition {
    return TourCondition(
        category = category,
        title = title ?: "",
        description = description ?: "",
        author = author ?: "",
        geoJson = geoJson,
        dateFrom = dateFrom,
        validTo = validTo,
        coordinates = Coordinates(coordinates?.latitude, coordinates?.longitude)
    )
}
