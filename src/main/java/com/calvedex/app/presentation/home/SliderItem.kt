/*
 * Models the slider cards as one sealed hierarchy, so a when over SliderItem can cover every
 * subclass. Each subclass takes its display texts from the wrapped entity once, in its
 * constructor, and reports a tap to the shared OnRecommendationClickListener as an id plus a
 * RecommendationType. Distance is set later from outside the card. POI and event-detail cards also
 * carry optional distance and navigation callbacks passed in by whoever creates them. PoiItem gets
 * its opened-state calculator and currency formatter from Koin, so Koin must be started before
 * such a card is built.
 */
package com.calvedex.app.presentation.home

import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.entities.extensions.getDiscount
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.presentation.common.OpenedStateCalculator
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.round

/**
 * One card of the generic slider. The type picks the row layout; a tap is reported to the click
 * listener with the element's id and its recommendation type.
 */
sealed class SliderItem(
    val sliderItemType: SliderItemType,
) {
    /**
     * Null only for an EventDetailItem whose event has no id.
     */
    abstract val id: Long?

    /**
     * Distance from the user in kilometres, set once the user location is known; null until then.
     */
    var distance: Float? = null

    /**
     * The distance rounded to one decimal, e.g. 1.26 becomes 1.3.
     */
    fun roundedDistance(): Float? = distance?.let { round(it * 10) / 10 }

    /**
     * Each subclass reports itself to its click listener; EventDetailItem skips the call when it
     * has no id.
     */
    abstract fun onClick()

    /**
     * The day names and the opened and closed labels are used only to build the opening badge.
     * Every display value is copied here, so later changes to the POI do not reach the card.
     */
    class PoiItem(
        private val clickListener: OnRecommendationClickListener,
        type: SliderItemType,
        val poi: Poi,
        daysMap: Map<Int, String?>,
        openedString: String,
        closedString: String,
        distanceSupplier: (() -> Unit)? = null,
        onDistance: (() -> Unit)? = null,
    ) : SliderItem(type), KoinComponent {

        // Resolved lazily through Koin, but openedStateText uses it during construction, so Koin
        // must be running whenever a PoiItem is created.
        private val openedStateCalculator: OpenedStateCalculator by inject()
        // Used only when the POI has a minimum price.
        private val currencyFormatter: CurrencyFormatter by inject()

        override val id: Long = poi.id

        /**
         * Card width in pixels, written by the adapter when it binds the card.
         */
        var width: Int = 0

        val title: String = poi.name
        // The HTML description is converted to styled text once, when the card is made.
        val description: CharSequence = poi.description.fromHtmlAndTrim()
        val discount: Int? = poi.getDiscount()

        /**
         * Worked out once, when the card is made; null when the POI has no opening hours.
         */
        private val openedStateText: Pair<String, Boolean>? = openedStateCalculator.getOpenedStateText(
            daysMap,
            openedString,
            closedString,
            poi.openingHours,
            poi.isTemporarilyClosed
        )

        // Null together with the badge text; otherwise it is the calculator's open or closed
        // verdict.
        val isOpened: Boolean? = openedStateText?.second

        // Formatted once, at construction; null when the POI has no minimum price.
        val formattedMinPrice: String? = poi.elementMinPrice()?.let { currencyFormatter.format(it) }

        // The constructor's onDistance becomes onShowDistance, and distanceSupplier becomes
        // onNavigateToElement, so callers must pass the two callbacks in that order.
        val onShowDistance: (() -> Unit)? = onDistance
        val onNavigateToElement: (() -> Unit)? = distanceSupplier

        /**
         * Empty when the POI has no opening hours, so no badge is shown.
         */
        fun isOpenedText(): String = openedStateText?.first.orEmpty()

        // Sends the POI's own tracking key, unlike the event cards, which always send null.
        override fun onClick() {
            clickListener.onRecommendationClicked(poi.id, RecommendationType.POI, poi.trackingKey)
        }
    }

    /**
     * A card for an event found by distance; its id comes from eventIdAsLongOrNoId and so is never
     * null.
     */
    class EventItem(
        private val clickListener: OnRecommendationClickListener,
        type: SliderItemType,
        val eventByGeoDistance: EventsModel.EventByGeoDistance,
        private val onClickListener: ((EventsModel.EventByGeoDistance) -> Unit)? = null,
    ) : SliderItem(type) {

        override val id: Long = eventByGeoDistance.eventIdAsLongOrNoId

        /**
         * The extra listener runs first, then the click is reported as an event recommendation.
         */
        override fun onClick() {
            onClickListener?.invoke(eventByGeoDistance)
            // Events never send a tracking key.
            clickListener.onRecommendationClicked(id, RecommendationType.EVENT, null)
        }
    }

    /**
     * A card for a full EventDetail; its id is the event id converted with toLong, or null when
     * the event has none.
     */
    class EventDetailItem(
        private val clickListener: OnRecommendationClickListener,
        type: SliderItemType,
        val event: EventDetail,
        distanceSupplier: (() -> Unit)? = null,
        onDistance: (() -> Unit)? = null,
    ) : SliderItem(type) {

        override val id: Long? = event.id?.toLong()

        var width: Int = 0

        /**
         * A missing title or description becomes an empty string rather than null.
         */
        val title: String = event.title.orEmpty()
        val description: CharSequence = event.longDescription.orEmpty().fromHtmlAndTrim()

        /**
         * The callback names are swapped in the same way as in PoiItem: distanceSupplier is
         * exposed as onNavigateToElement.
         */
        val onShowDistance: (() -> Unit)? = onDistance
        val onNavigateToElement: (() -> Unit)? = distanceSupplier

        /**
         * An event without an id is not reported.
         */
        override fun onClick() {
            id?.let { clickListener.onRecommendationClicked(it, RecommendationType.EVENT, null) }
        }
    }

    /**
     * A tour card; it takes no distance callbacks, so only the inherited distance field applies to
     * it.
     */
    class TourItem(
        private val clickListener: OnRecommendationClickListener,
        type: SliderItemType,
        val tour: Tour,
    ) : SliderItem(type) {

        override val id: Long = tour.id

        val title: String = tour.name
        val description: CharSequence = tour.description.fromHtmlAndTrim()

        override fun onClick() {
            // Sends the tour's tracking key, just as PoiItem does for POIs.
            clickListener.onRecommendationClicked(tour.id, RecommendationType.TOUR, tour.trackingKey)
        }
    }
}
