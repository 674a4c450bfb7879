/*
 * Poi holds one point of interest's data and exposes it through the ChallengeElement interface, so
 * it can be handled alongside other challenge elements. Most overrides return a field as it is.
 * The main image comes from the images list, the category text is fixed to null, and the minimum
 * price is computed from nested payment data. TimeInterval describes opening-hour entries.
 */
package com.calvedex.app.entities.pois

import com.calvedex.app.entities.common.Audio
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.ChallengeElementType
import com.calvedex.app.entities.common.ContactInformation
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.common.LuxembourgCardInformation
import com.calvedex.app.entities.common.QuizQuestion
import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, so two Poi
 * values with the same id but different fields are not equal.
 */
data class Poi(
    val name: String,
    val description: String,

    val imageUrls: List<String>,

    val categories: List<Long>,
    val regions: List<Long>,
    val filters: List<Long>,

    val luxembourgCardInformation: LuxembourgCardInformation?,

    val location: Location?,
    val openingHours: List<TimeInterval>?,
    val isTemporarilyClosed: Boolean,
    val bookingUrl: String?,
    val bookingDescription: String?,
    val guidedTourBookingUrl: String?,
    val guidedTourBookingDescription: String?,
    val contactInformation: ContactInformation?,

    val id: Long,
    val enabled: Boolean,

    val images: List<Image>,

    val trackingKey: String?,
    val paymentInfo: PaymentInfo?,
    val labels: List<Long>,
    val attributes: List<String>?,

    val linkedOffers: List<Long>?,

    val challengeOnly: Boolean,

    val audios: List<Audio>?,
    val quizQuestions: List<QuizQuestion>?,
    val availableEquipment: List<AvailableEquipment>?
) : ChallengeElement {
    override fun elementId(): Long = id
    override fun elementTitle(): String = name
    override fun elementType(): ChallengeElementType = ChallengeElementType.POI
    override fun elementDescription(): String? = description
    override fun elementCategoryIds(): List<Long> = categories
    override fun elementLocation(): Location? = location
    /**
     * Always null; categories are exposed only as ids through elementCategoryIds.
     */
    override fun elementCategories(): String? = null
    /**
     * Reads the first entry of images rather than imageUrls, so an empty images list yields null
     * even when imageUrls has entries.
     */
    override fun elementMainImage(): String? = images.firstOrNull()?.url

    // Lowest positive price across all price definitions, or null if there is none
    override fun elementMinPrice(): Double? = paymentInfo?.priceInformation
            ?.asSequence()
            ?.flatMap { it.definitions ?: emptyList() }
            ?.flatMap { it.priceValues ?: emptyList() }
            ?.mapNotNull { it.price }
            ?.filter { it > 0 }
            ?.minOrNull()
            ?.toDouble()

    /**
     * Day and times stay as raw, possibly null strings with no parsing here; this class is
     * Serializable, which Poi itself does not declare.
     */
    data class TimeInterval(
        val dayName: String?,
        val timeFrom: String?,
        val timeTo: String?
    ) : Serializable
}
