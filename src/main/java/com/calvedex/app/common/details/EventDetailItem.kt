/*
 * Defines the closed set of row models an event detail screen can show, each holding the data and
 * callbacks that one row needs, so a when over EventDetailItem can cover every case without an
 * else branch.
 */
package com.calvedex.app.common.details

import com.calvedex.app.common.LinkedChallengesAdapter
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.BookingInfo
import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.entities.events.EventDate
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.events.Location
import com.calvedex.app.entities.events.Pricing
import com.calvedex.app.presentation.common.OpenedStateCalculator
import kotlinx.coroutines.flow.StateFlow

sealed interface EventDetailItem : DetailItem {

    /**
     * Implements the DetailBookings members, with only eventDetail specific to events; bookingUrl
     * and the toggle callback are null when not passed.
     */
    data class EventBookings(
        override val bookingInfoList: List<BookingInfo>?,
        override val bookingUrl: String? = null,
        override val showFullBookings: StateFlow<Boolean>,
        override val toggleShowFullBookings: (() -> Unit)? = null,
        val eventDetail: EventDetail
    ) : EventDetailItem, DetailBookings

    data class EventLocation(
        val location: Location?
    ) : EventDetailItem

    data class EventPricing(
        val pricing: Pricing?,
        val currencyFormatter: CurrencyFormatter
    ) : EventDetailItem

    /**
     * Holds StateFlow objects rather than their current values, so data class equality compares
     * the flows themselves, not the challenges they emit.
     */
    data class EventChallenges(
        val challengeElementId: Long,
        val activeChallenge: StateFlow<Challenge?>,
        val linkedChallenges: StateFlow<List<Challenge>?>,
        val eventDates: List<EventDate>?,
        val linkedChallengesAdapter: LinkedChallengesAdapter,
        val openedStateCalculator: OpenedStateCalculator,
        val checkInActiveChallenge: (Challenge) -> Unit
    ) : EventDetailItem

    data class EventErrorItem(
        val onFurtherInformationClick: () -> Unit
    ) : EventDetailItem

    /**
     * A data object has a single instance, so every loading row is equal to every other.
     */
    data object EventLoadingItem : EventDetailItem
}
