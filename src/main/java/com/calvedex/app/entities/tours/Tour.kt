/*
 * Holds one tour's descriptive, route, media and contact data as an immutable value.
 */
package com.calvedex.app.entities.tours

import com.calvedex.app.entities.common.Audio
import com.calvedex.app.entities.common.ContactInformation
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Location

/**
 * As a data class, equals, hashCode and copy use every constructor property, so two tours with the
 * same id but different isFavorite or enabled values compare unequal, and changing a flag means
 * making a copy. Nullable properties may be missing, while the non-null lists can at most be
 * empty.
 */
data class Tour(
    val name: String,
    val description: String,
    val descriptionLong: String,
    val gpxURL: String,
    val imageUrls: List<String>,
    val stages: List<String>?,
    val hardness: String?,
    val durationInMinutes: Long?,
    val location: Location?,
    val categories: List<Long>,
    val filters: List<Long>,
    val regions: List<Long>,
    val outdoorActiveId: String?,
    val lengthInMeters: Long?,
    val ascentInHeightMeters: Long?,
    val descentInHeightMeters: Long?,
    val contactInformation: ContactInformation?,
    val linkedPois: List<Long>,
    val id: Long,
    val enabled: Boolean,
    val startPointDescription: String?,
    val images: List<Image>,
    val trackingKey: String?,
    val isFavorite: Boolean,
    val authorName: String?,
    val directions: String?,
    val conditions: List<TourCondition>?,
    val journeyInformation: String?,
    val audios: List<Audio>?
)
