/*
 * Defines a closed set of analytics event types, one subtype per tracked user action, each built
 * and passed around as a value. The payload-free actions are `data object` singletons, while
 * actions that need context are `data class`es holding that context, such as a `Poi`, `Tour`,
 * `Challenge`, category, query or id. Because `TrackingEvent` is sealed, every `when` over it that
 * is used as an expression must cover each subtype, so adding or removing a subtype changes what
 * such `when` expressions must handle. Data class equality compares each property through that
 * property's own `equals`, so two events of one subtype with equal payloads are equal.
 */
package com.calvedex.app.entities.analytics

import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventCategory
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.handlers.BookingType
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.travelstories.TravelStory

/**
 * Sealed class representing all tracking events in the app.
 */
sealed class TrackingEvent {
    // App lifecycle events
    data object AppOpen : TrackingEvent()

    // Onboarding events
    data object SkipOnboarding : TrackingEvent()
    /**
     * Each `data object` has a single instance, so a comparison such as `event ==
     * FinishOnboarding` holds only for that one object.
     */
    data object FinishOnboarding : TrackingEvent()

    // Home screen events
    data object HomeClick : TrackingEvent()
    data object SearchClick : TrackingEvent()
    data object FavoritesClick : TrackingEvent()
    /**
     * `category` is non-null here, while `TourListCategoryClick` and the map and list category
     * events below accept null, so those events can also be built with no category.
     */
    data class HomeCategoryClick(val category: Category) : TrackingEvent()
    data class HomeChallengeClick(val challenge: Challenge) : TrackingEvent()

    // Tours events
    data object ToursClick : TrackingEvent()
    data object TourListFilterClick : TrackingEvent()
    data class TourListCategoryClick(val category: Category?) : TrackingEvent()
    /**
     * This event and `ShareGPXFile` both carry only a `Tour`, but they are separate subtypes, so a
     * handler tells them apart by type and not by payload.
     */
    data class TourDetailGpxDownload(val tour: Tour) : TrackingEvent()

    // POI events
    data class PoiClick(val poi: Poi, val tour: Tour?) : TrackingEvent()
    /**
     * In these POI actions `poi` is nullable, so any code reading the payload has to handle null.
     */
    data class FavoriteClick(val poi: Poi?) : TrackingEvent()
    data class PhoneClick(val poi: Poi?) : TrackingEvent()
    data class RouteClick(val poi: Poi?) : TrackingEvent()
    /**
     * Besides the optional `Poi`, this event records which `BookingType` was chosen.
     */
    data class BookingClick(val booking: BookingType, val poi: Poi?) : TrackingEvent()
    data class ReservationFlow(val poi: Poi?) : TrackingEvent()

    // Search events
    data class SearchQuerySubmit(val query: String, val searchType: String) : TrackingEvent()

    // Map events
    data object DiscoverMapFilterClick : TrackingEvent()
    /**
     * The opened item is identified by a raw `id` and an optional `trackingKey` and not by a `Poi`
     * object. `RecommendationClick` has the same shape, so the subtype is the only thing that
     * separates the two.
     */
    data class DiscoverMapPoiOpen(val id: Long, val trackingKey: String?) : TrackingEvent()
    data object ToggleSliderVisibility : TrackingEvent()
    data object MapToggleClick : TrackingEvent()
    data object ListToggleClick : TrackingEvent()
    data class MapListCategoryClick(val category: Category?) : TrackingEvent()
    data class PoiListCategoryClick(val category: Category?) : TrackingEvent()
    data object PoiListFilterClick : TrackingEvent()
    data class RecommendationClick(val id: Long, val trackingKey: String?) : TrackingEvent()

    // Location events
    data object LocationFocusedDiscover : TrackingEvent()
    /**
     * Covers the tour detail screen; `LocationFocusedDiscover` covers the discover screen in the
     * same way.
     */
    data object LocationFocusedTourDetail : TrackingEvent()

    // Filter events
    data class LogFilterSubmit(
        val homeType: HomeType,
        val regions: List<String>,
        val subCategories: List<String>,
        val filterOptions: List<String>,
        val filterRadiusMax: Long
    ) : TrackingEvent()

    // Settings events
    data object MoreSettingsClick : TrackingEvent()
    data object FAQOpen : TrackingEvent()
    data object ProblemsOpen : TrackingEvent()
    data object ImprintClick : TrackingEvent()
    data object PrivacyClick : TrackingEvent()

    // Analytics control events
    data object EnableAnalytics : TrackingEvent()
    /**
     * Turning analytics on or off is modelled as an event of its own, next to the actions it
     * governs.
     */
    data object DisableAnalytics : TrackingEvent()

    // Weather events
    data object WeatherAlert : TrackingEvent()

    // Travel story events
    data object TravelStoriesClick : TrackingEvent()
    data class StoryOpen(val travelStory: TravelStory) : TrackingEvent()
    data class PlayAudioClick(val travelStory: TravelStory) : TrackingEvent()
    data class StorySwipe(val travelStory: TravelStory) : TrackingEvent()

    // Event events
    data class EventClick(val event: Event) : TrackingEvent()
    data object EventOpenFilter : TrackingEvent()
    data object HomeEventListClick : TrackingEvent()
    data class EventCategoryClick(val eventCategory: EventCategory?) : TrackingEvent()
    /**
     * `regions` is a `Set<Long>`, so duplicate ids collapse and order does not affect equality. By
     * contrast, `LogFilterSubmit` uses `List<String>` values, where order and duplicates both
     * count.
     */
    data class EventFilterSubmit(val regions: Set<Long>) : TrackingEvent()
    data class EventSearchQuery(val query: String) : TrackingEvent()
    /**
     * These three actions carry an `EventDetail`, while `EventClick` carries an `Event`.
     */
    data class EventBookingClick(val event: EventDetail) : TrackingEvent()
    data class EventPhoneClick(val event: EventDetail) : TrackingEvent()
    data class EventRouteClick(val event: EventDetail) : TrackingEvent()

    // Tour navigation events
    data class TourNavigationStart(val tour: Tour?) : TrackingEvent()
    /**
     * `tour` is nullable, just as it is for `TourNavigationStart`.
     */
    data class TourMapOpen(val tour: Tour?) : TrackingEvent()
    data class ListPoiOpen(val poi: Poi) : TrackingEvent()
    data class ListTourOpen(val tourData: Tour) : TrackingEvent()
    data class ShareGPXFile(val tourData: Tour) : TrackingEvent()

    // LuxCard events
    data object LuxCardClick : TrackingEvent()
    /**
     * The LuxCard steps are separate singletons, and none of them holds a payload or enforces the
     * order in which they are sent.
     */
    data object LuxCardImport : TrackingEvent()
    data object LuxCardBuyClick : TrackingEvent()
    data object LuxCardImportClick : TrackingEvent()
    data object LuxCardImportSubmit : TrackingEvent()
    data object LuxCardImportSuccess : TrackingEvent()
    data object LuxCardImportError : TrackingEvent()
    data object LuxCardBuy : TrackingEvent()


    // Challenge events
    data class ChallengeInfoClick(val challenge: Challenge) : TrackingEvent()
    /**
     * Each begin and finish variant stores its user-data and pseudonym combination in its subtype
     * name and not in a flag field, so choosing the combination means choosing the subtype. For
     * example, a start with social user data and no pseudonym is
     * `ChallengeBeginWithUserdataSocialNoPseudonym`.
     */
    data class ChallengeBeginNoUserdataNoPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeBeginNoUserdataPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeBeginWithUserdataSocialPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeBeginWithUserdataManualDataEntryPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengePause(val challenge: Challenge) : TrackingEvent()
    data class ChallengeResume(val challenge: Challenge) : TrackingEvent()
    data class ChallengeFinishNoUserdataNoPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeFinishNoUserdataPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeFinishWithUserdataSocialPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeFinishWithUserdataManualDataEntryPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeShareChallenge(val challenge: Challenge) : TrackingEvent()
    data class ChallengeBeginWithUserdataSocialNoPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeBeginWithUserdataNoSocialNoPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeBeginWithUserdataManualDataEntryNoPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeFinishWithUserdataSocialNoPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeFinishWithUserdataNoSocialNoPseudonym(val challenge: Challenge) : TrackingEvent()
    data class ChallengeFinishWithUserdataManualDataEntryNoPseudonym(val challenge: Challenge) : TrackingEvent()
    /**
     * Unlike the other challenge events, a check-in also records which element was reached, as the
     * two strings `elementId` and `elementName`.
     */
    data class ChallengePoiCheckIn(val elementId: String, val elementName: String, val challenge: Challenge) : TrackingEvent()
    data class ChallengeFinishWithUserdataPreentered(val challenge: Challenge) : TrackingEvent()
    /**
     * Only a Google variant of the social login success event is declared.
     */
    data class ChallengeSocialLoginSuccessGoogle(val challenge: Challenge) : TrackingEvent()
    data class ChallengeListChallengeClick(val challenge: Challenge) : TrackingEvent()
    data class ChallengeLeaderboardClick(val challenge: Challenge) : TrackingEvent()
    data class ChallengeEventDetailClick(val challenge: Challenge) : TrackingEvent()
    data class ChallengeTourDetailClick(val challenge: Challenge) : TrackingEvent()
    /**
     * This and the other detail-click events record the `Challenge` only, with no id for the
     * detail item that was opened.
     */
    data class ChallengePoiDetailClick(val challenge: Challenge) : TrackingEvent()
}
