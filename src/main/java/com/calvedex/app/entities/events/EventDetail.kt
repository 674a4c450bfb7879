/*
 * Adapts a nullable event payload to the ChallengeElement and DetailsElement interfaces. Each
 * element method substitutes a default when a field is missing, so callers get non-null ids,
 * titles, descriptions, types and locations.
 */
package com.calvedex.app.entities.events

import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.ChallengeElementType
import com.calvedex.app.entities.common.DetailsElement

data class EventDetail(
    val id: Int? = null,
    val title: String? = null,
    val longDescription: String? = null,
    val eventCategories: List<EventCategory>? = null,
    val bookingLink: String? = null,
    val bookingLinkText: String? = null,
    val eventDates: List<EventDate>? = null,
    val location: Location? = null,
    val media: List<Medium>? = null,
    val pricing: Pricing? = null,
    override val isFavorite: Boolean = false,
    val contributor: Contributor?
) : ChallengeElement, DetailsElement {

    /**
     * A missing id maps to 0, not null.
     */
    override fun elementId(): Long = id?.toLong() ?: 0

    override fun elementTitle(): String = title.orEmpty()

    override fun elementDescription(): String = longDescription.orEmpty()

    /**
     * Only the first medium is used; an empty or absent list gives null.
     */
    override fun elementMainImage(): String? = media?.firstOrNull()?.imageLink

    override fun elementMinPrice(): Double? = pricing?.fromPrice

    override fun elementType(): ChallengeElementType = ChallengeElementType.EVENT

    /**
     * Missing coordinates each default to 0.0, and the other four arguments are always null.
     */
    override fun elementLocation(): com.calvedex.app.entities.common.Location =
        com.calvedex.app.entities.common.Location(
            location?.geoInfo?.latitude ?: 0.0,
            location?.geoInfo?.longitude ?: 0.0,
            null,
            null,
            null,
            null
        )

    /**
     * Null entries add empty text, so [a, null] joins to "a, ". A null list gives null.
     */
    override fun elementCategories(): String? = eventCategories?.joinToString(", ") { category ->
        category?.i18nName.orEmpty()
    }

    /**
     * Null categories are skipped, and a null list gives an empty list.
     */
    override fun elementCategoryIds(): List<Long> =
        eventCategories?.mapNotNull { if (it != null) it.id.toLong() else null }.orEmpty()
}
