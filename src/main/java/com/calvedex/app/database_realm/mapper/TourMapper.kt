/*
 * Converts stored tour records and their related condition, filter and category records into plain
 * entity objects. Related records are mostly reduced to their ids. Locations, contact data,
 * images, conditions and audios are converted by their own mapper functions. Each function builds
 * a new object from its receiver's fields, so they can be called in any order.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbTour
import com.calvedex.app.database_realm.models.DbTourCategory
import com.calvedex.app.database_realm.models.DbTourCondition
import com.calvedex.app.database_realm.models.DbTourFilter
import com.calvedex.app.entities.common.Audio
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.tours.Coordinates
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.TourCondition

/**
 * Null collections on the record become empty lists, except audios: its mapped list is cast to a
 * nullable ArrayList, so a null stays null. Stages are always null and isFavorite is always false,
 * whatever the record holds.
 */
fun DbTour.toTour() = Tour(name = name, description = description,
        descriptionLong = descriptionLong, gpxURL = gpxURL,
        imageUrls = imageUrls?.toList() ?: emptyList(),
        stages = null, hardness = hardness, durationInMinutes = durationInMinutes,
        location = this.location?.toLocation(), categories = this.categories?.map { category -> category.id } ?: emptyList(),
        regions = this.regions?.map { category -> category.id } ?: emptyList(),
        filters = this.filters?.map { filter -> filter.id } ?: emptyList(),
        outdoorActiveId = this.outdoorActiveId,
        lengthInMeters = this.lengthInMeters, ascentInHeightMeters = this.ascentInHeightMeters,
        descentInHeightMeters = this.descentInHeightMeters,
        contactInformation = this.contactInformation?.toContactInformation(),
        linkedPois = this.linkedPois?.map { poi -> poi.id } ?: emptyList(),
        id = this.id,
        enabled = this.enabled, startPointDescription = startPointDescription,
        images = dbImagesToImages(this.images), trackingKey = this.trackingKey,
        isFavorite = false, authorName = this.authorName,
        directions = this.directions, conditions = this.conditions?.map { it.toCondition() } ?: emptyList(),
        journeyInformation = this.journeyInformation,
        audios = this.audios?.map { audio -> audio.toAudio() } as ArrayList<Audio>?)

/**
 * The separate latitude and longitude fields are joined into one Coordinates value, and the other
 * fields pass through unchanged.
 */
fun DbTourCondition.toCondition(): TourCondition = TourCondition(category = this.category, title = this.title,
        description = this.description, author = this.author, geoJson = this.geoJson,
        dateFrom = this.dateFrom, validTo = this.validTo,
        coordinates = Coordinates(this.latitude, this.longitude))

/**
 * Arguments are positional: the parent filter id (null when there is no parent), then allowed
 * category ids (empty when the list is null), then the tag flag, id and display name.
 */
fun DbTourFilter.toFilter(): Filter = Filter(this.parentFilter?.id, allowedCategories?.map { it.id }
        ?: emptyList(), isTag, id, displayName)

fun DbTourCategory.toCategory(): Category = Category(parentCategory = this.parentCategory?.id, icon = this.iconUrl, id = this.id, displayName = this.displayName)
