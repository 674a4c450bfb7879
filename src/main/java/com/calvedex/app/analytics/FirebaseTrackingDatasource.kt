/*
 * Translates the app's TrackingEvent values into Firebase Analytics events. trackEvent matches the
 * event's subtype and hands its payload to one private handler. That handler picks an event-name
 * constant and builds a map of string parameters, and log copies the map into the Firebase event
 * builder. Nearly every handler adds the current language code, read from the default Locale when
 * the event fires, and turns ids, tracking keys and titles into strings first, with nulls replaced
 * by text. The only state is the injected FirebaseAnalytics instance, whose collection flag is
 * switched by enable, disable and two TrackingEvent cases. Many challenge handlers also write a
 * debug line to logcat.
 */
package com.calvedex.app.analytics

import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.calvedex.app.entities.analytics.FirebaseTrackPublicParameters
import com.calvedex.app.entities.analytics.TrackingEvent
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
import java.util.Locale

/**
 * Fulfils TrackingDatasource by writing to the single FirebaseAnalytics instance passed in. It
 * keeps no other fields, so each call's result depends only on its arguments, the default Locale
 * and that instance.
 */
class FirebaseTrackingDatasource(
    private val firebaseAnalytics: FirebaseAnalytics
) : TrackingDatasource {

    /**
     * Turns collection on through the same private helper that the EnableAnalytics event uses, so
     * both paths behave the same.
     */
    override fun enable() {
        // Nothing is logged when collection is switched on; only the flag on the FirebaseAnalytics
        // instance changes.
        enableAnalytics()
    }

    /**
     * Turns collection off through the same helper that the DisableAnalytics event uses, so
     * callers may use either path.
     */
    override fun disable() {
        // No event records the change itself, because disableAnalytics only sets the flag.
        disableAnalytics()
    }

    /**
     * Each branch reads the subtype's own properties after the smart cast from is, and passes them
     * by name to one private handler. EnableAnalytics and DisableAnalytics change the collection
     * flag instead of logging an event.
     */
    override fun trackEvent(trackingEvent: TrackingEvent) {
        // Every branch leads to one handler. A LogFilterSubmit whose home type is OFFERS sends
        // nothing, and ChallengePoiCheckIn is the only branch that passes a plain id and name as
        // well as the challenge.
        when (trackingEvent) {
            // Cross-cutting events
            is TrackingEvent.AppOpen -> appOpen()
            is TrackingEvent.BookingClick -> bookingClicked(
                booking = trackingEvent.booking,
                poi = trackingEvent.poi
            )
            is TrackingEvent.DisableAnalytics -> disableAnalytics()
            is TrackingEvent.DiscoverMapFilterClick -> discoverMapFilterClicked()
            is TrackingEvent.DiscoverMapPoiOpen -> discoverMapPoiOpened(
                id = trackingEvent.id,
                trackingKey = trackingEvent.trackingKey
            )
            is TrackingEvent.EnableAnalytics -> enableAnalytics()
            is TrackingEvent.EventRouteClick -> logEventRouteClick(
                event = trackingEvent.event
            )
            is TrackingEvent.EventBookingClick -> logEventBookingLinkClick(
                event = trackingEvent.event
            )
            is TrackingEvent.EventCategoryClick -> logEventCategoryClick(
                eventCategory = trackingEvent.eventCategory
            )
            is TrackingEvent.EventClick -> logEventClicked(
                event = trackingEvent.event
            )
            is TrackingEvent.EventFilterSubmit -> logEventFilterSubmit(
                regions = trackingEvent.regions
            )
            is TrackingEvent.EventOpenFilter -> logEventOpenFilter()
            is TrackingEvent.EventPhoneClick -> logEventPhoneClicked(
                event = trackingEvent.event
            )
            is TrackingEvent.EventSearchQuery -> logEventSearchQuery(
                query = trackingEvent.query
            )
            is TrackingEvent.FAQOpen -> faqOpened()
            is TrackingEvent.FavoriteClick -> favoriteClicked(
                poi = trackingEvent.poi
            )
            is TrackingEvent.FinishOnboarding -> finishOnboarding()
            is TrackingEvent.HomeCategoryClick -> homeCategoryClicked(
                category = trackingEvent.category
            )
            is TrackingEvent.HomeClick -> homeClicked()
            is TrackingEvent.ImprintClick -> onImprintClicked()
            is TrackingEvent.ListPoiOpen -> listPoiOpened(
                poi = trackingEvent.poi
            )
            is TrackingEvent.ListToggleClick -> listToggleClicked()
            is TrackingEvent.ListTourOpen -> listTourOpened(
                tourData = trackingEvent.tourData
            )
            is TrackingEvent.LocationFocusedDiscover -> locationFocusedDiscover()
            is TrackingEvent.LocationFocusedTourDetail -> locationFocusedTourDetail()
            is TrackingEvent.LogFilterSubmit -> logFilterSubmit(
                homeType = trackingEvent.homeType,
                regions = trackingEvent.regions,
                subCategories = trackingEvent.subCategories,
                filterOptions = trackingEvent.filterOptions,
                filterRadiusMax = trackingEvent.filterRadiusMax
            )
            is TrackingEvent.LuxCardBuy -> luxCardBuy()
            is TrackingEvent.LuxCardBuyClick -> luxCardBuyClicked()
            is TrackingEvent.LuxCardClick -> luxCardClick()
            is TrackingEvent.LuxCardImport -> luxCardImport()
            is TrackingEvent.LuxCardImportClick -> luxCardImportClicked()
            is TrackingEvent.LuxCardImportError -> luxErrorCardImport()
            is TrackingEvent.LuxCardImportSubmit -> luxCardImportSubmit()
            is TrackingEvent.LuxCardImportSuccess -> luxCardImportSuccess()
            is TrackingEvent.MapListCategoryClick -> mapListCategoryClicked(
                category = trackingEvent.category
            )
            is TrackingEvent.MapToggleClick -> mapToggleClicked()
            is TrackingEvent.MoreSettingsClick -> moreSettingsClicked()
            is TrackingEvent.PhoneClick -> phoneClicked(
                poi = trackingEvent.poi
            )
            is TrackingEvent.PlayAudioClick -> playAudioClicked(
                travelStory = trackingEvent.travelStory
            )
            is TrackingEvent.PoiClick -> poiClicked(
                poi = trackingEvent.poi,
                tour = trackingEvent.tour
            )
            is TrackingEvent.PoiListCategoryClick -> poiListCategoryClicked(
                category = trackingEvent.category
            )
            is TrackingEvent.PoiListFilterClick -> poiListFilterClicked()
            is TrackingEvent.PrivacyClick -> privacyClicked()
            is TrackingEvent.ProblemsOpen -> problemsOpened()
            is TrackingEvent.RecommendationClick -> recommendationClicked(
                id = trackingEvent.id,
                trackingKey = trackingEvent.trackingKey
            )
            is TrackingEvent.HomeEventListClick -> clickHomeEventList()
            is TrackingEvent.ReservationFlow -> reservationFlow(
                poi = trackingEvent.poi
            )
            is TrackingEvent.RouteClick -> routeClicked(
                poi = trackingEvent.poi
            )
            is TrackingEvent.SearchClick -> searchClicked()
            is TrackingEvent.SearchQuerySubmit -> searchQuerySubmit(
                query = trackingEvent.query,
                searchType = trackingEvent.searchType
            )
            is TrackingEvent.FavoritesClick -> favoritesClicked()
            is TrackingEvent.ShareGPXFile -> shareGPXFile(
                tourData = trackingEvent.tourData
            )
            is TrackingEvent.SkipOnboarding -> skipOnboarding()
            is TrackingEvent.StoryOpen -> storyOpened(
                travelStory = trackingEvent.travelStory
            )
            is TrackingEvent.StorySwipe -> storySwiped(
                travelStory = trackingEvent.travelStory
            )
            is TrackingEvent.ToggleSliderVisibility -> toggleSliderVisibility()
            is TrackingEvent.TourNavigationStart -> tourNavigationStart(
                tour = trackingEvent.tour
            )
            is TrackingEvent.TourListCategoryClick -> tourListCategoryClicked(
                category = trackingEvent.category
            )
            is TrackingEvent.TourListFilterClick -> tourListFilterClicked()
            is TrackingEvent.TourMapOpen -> tourMapOpened(
                tour = trackingEvent.tour
            )
            is TrackingEvent.TourDetailGpxDownload -> tourGpxDownload(
                tour = trackingEvent.tour
            )
            is TrackingEvent.ToursClick -> toursClicked()
            is TrackingEvent.TravelStoriesClick -> travelStoriesClicked()
            is TrackingEvent.WeatherAlert -> weatherAlert()

            // Challenge-specific events
            is TrackingEvent.ChallengeBeginNoUserdataPseudonym -> beginChallengeNoUserdataPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeBeginNoUserdataNoPseudonym -> beginChallengeNoUserdataNoPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeBeginWithUserdataManualDataEntryPseudonym -> beginChallengeWithUserdataManualPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeBeginWithUserdataManualDataEntryNoPseudonym -> beginChallengeWithUserdataManualNoPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeBeginWithUserdataSocialPseudonym -> beginChallengeWithUserdataSocialPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeBeginWithUserdataSocialNoPseudonym -> beginChallengeWithUserdataSocialNoPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeBeginWithUserdataNoSocialNoPseudonym -> beginChallengeWithUserdataNoSocialNoPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeFinishNoUserdataPseudonym -> finishChallengeNoUserdataPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeFinishNoUserdataNoPseudonym -> finishChallengeNoUserdataNoPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeFinishWithUserdataManualDataEntryPseudonym -> finishChallengeWithUserdataManualPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeFinishWithUserdataManualDataEntryNoPseudonym -> finishChallengeWithUserdataManualNoPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeFinishWithUserdataSocialPseudonym -> finishChallengeWithUserdataSocialPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeFinishWithUserdataSocialNoPseudonym -> finishChallengeWithUserdataSocialNoPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeFinishWithUserdataNoSocialNoPseudonym -> finishChallengeWithUserdataNoSocialNoPseudonym(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeFinishWithUserdataPreentered -> finishChallengeWithUserdataPreentered(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeSocialLoginSuccessGoogle -> successChallengeSocialLoginGoogle(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengePause -> pauseChallenge(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeResume -> resumeChallenge(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeLeaderboardClick -> clickChallengeLeaderboard(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeInfoClick -> clickChallengeInfo(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeEventDetailClick -> clickChallengeEvent(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeTourDetailClick -> clickChallengeTour(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengePoiDetailClick -> clickChallengePoi(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengePoiCheckIn -> checkInChallenge(
                elementId = trackingEvent.elementId,
                elementName = trackingEvent.elementName,
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeListChallengeClick -> clickChallengeFromChallengeList(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.HomeChallengeClick -> clickChallengeFromHome(
                challenge = trackingEvent.challenge
            )
            is TrackingEvent.ChallengeShareChallenge -> clickChallengeShare(
                challenge = trackingEvent.challenge
            )
        }
    }

    /**
     * Records an app start with only the language parameter. The value comes from
     * currentDisplayLanguage at call time, so it follows whatever default Locale is in effect when
     * the event fires.
     */
    private fun appOpen() {
        log(EventNames.Main.APP_OPEN, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Picks the event name from the booking type, so one TrackingEvent can become either of two
     * Firebase events. The poi may be null. Then the name parameter is empty and the id parameter
     * is the text "null", because Kotlin's toString on a null receiver returns that word.
     */
    private fun bookingClicked(booking: BookingType, poi: Poi?) {
        // eine bestimmte Buchungsart wird bemüht
        // category: POIDetail ;
        // label: GuidedTourClicked (bei Führungen) oder BookingClicked (bei normalen Buchungen)
        // value: PoiId ; Poi Name
        val action = when(booking) {
            BookingType.GUIDED_TOUR -> EventNames.POIDetail.GUIDED_TOUR_CLICKED
            BookingType.NORMAL_BOOKING -> EventNames.POIDetail.BOOKING_CLICKED
        }
        // Example: a GUIDED_TOUR for a poi with id 42 and tracking key "castle" sends the
        // guided-tour event with id "42", name "castle" and a language code such as "de".
        log(action, params = mapOf(
            FirebaseTrackParameters.POI_ID to poi?.id.toString(),
            FirebaseTrackParameters.POI_NAME to (poi?.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on the home screen's event list. Unlike logEventClicked, it carries no event
     * id, only the language.
     */
    private fun clickHomeEventList() {
        log(EventNames.Home.EVENT_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Logs a tap on the discover map's filter button, with only the language parameter.
     */
    private fun discoverMapFilterClicked() {
        // POI-Map-Filter wird gedrückt
        // category: DiscoverMap ; label: FilterClicked
        log(EventNames.DiscoverMap.FILTER_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Takes the id and tracking key directly rather than a Poi, so the caller decides where they
     * come from. A null key becomes an empty name, and a Long id such as 42 is sent as "42".
     */
    private fun discoverMapPoiOpened(id: Long, trackingKey: String?) {
        // POI auf der POI-Map
        // category: DiscoverMap ;
        // label: POIOpened
        // value: POI-ID ; POI Tracking Key
        log(EventNames.DiscoverMap.POI_OPENED, mapOf(
            FirebaseTrackParameters.POI_ID to id.toString(),
            FirebaseTrackParameters.POI_NAME to (trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Switches Firebase collection off for this instance. Reached from disable() and from the
     * DisableAnalytics event.
     */
    private fun disableAnalytics() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

    /**
     * Switches collection back on. Reached from enable() and from the EnableAnalytics event.
     */
    private fun enableAnalytics() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    /**
     * Reports that the FAQ screen in the More section was opened, with only the language
     * parameter.
     */
    private fun faqOpened() {
        // FAQ
        // category: More ; label: FAQOpened
        log(EventNames.More.FAQ_OPENED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Sends the same id, name and language trio as the other POI detail actions. Only the poi is
     * passed in, so the event does not say whether the favourite was added or removed.
     */
    private fun favoriteClicked(poi: Poi?) {
        // Favorite beim POI wird geklickt
        // category: POIDetail ; label FavoriteClicked
        // value: PoiId ; Poi Tracking Name
        log(EventNames.POIDetail.FAVORITE_CLICKED, mapOf(
            FirebaseTrackParameters.POI_ID to poi?.id.toString(),
            FirebaseTrackParameters.POI_NAME to (poi?.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Sends the Tabs OTHER_CLICKED constant rather than a favourites-specific one, so taps on this
     * tab appear under that event name.
     */
    private fun favoritesClicked() {
        log(EventNames.Tabs.OTHER_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Marks that onboarding was completed. skipOnboarding sends a separate event, so the two
     * outcomes can be counted apart.
     */
    private fun finishOnboarding() {
        log(EventNames.Onboarding.ONBOARDING_FINISHED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Sends the category's displayName as the filter-category parameter. No fallback is needed
     * because category is non-nullable here, unlike in the list and map category handlers.
     */
    private fun homeCategoryClicked(category: Category) {
        // Discover-Element wird geklickt
        // category: Home ; label: CategoryClicked
        // value: Category display name
        log(EventNames.Home.CATEGORY_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage(),
            FirebaseTrackParameters.FILTER_CATEGORY to category.displayName
        ))
    }

    /**
     * Records a tap on the Home tab, with only the language parameter.
     */
    private fun homeClicked() {
        log(EventNames.Tabs.HOME_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a POI opened from the discover list. The map's entry order differs from the map-view
     * handler, but Firebase stores parameters by key, so both events have the same shape.
     */
    private fun listPoiOpened(poi: Poi) {
        // POI aus der POI-Listenansicht (Discover) wird geklickt
        // category: DiscoverList ; label: ListPOIOpened
        // value: POI-ID ; POI Tracking Key
        log(EventNames.DiscoverList.LIST_POI_OPENED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage(),
            FirebaseTrackParameters.POI_ID to poi.id.toString(),
            FirebaseTrackParameters.POI_NAME to (poi.trackingKey ?: "")
        ))
    }

    /**
     * Records switching the home screen to list view. mapToggleClicked records the opposite
     * switch.
     */
    private fun listToggleClicked() {
        log(EventNames.Home.LIST_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tour opened from the list. The non-null Tour supplies the id and tracking key, and
     * a null key is sent as an empty name.
     */
    private fun listTourOpened(tourData: Tour) {
        // Tour wird geklickt
        // category: Tours ; label: ListTourOpened
        // value: Tour-ID ; Tour Tracking Key
        log(EventNames.Tours.LIST_TOUR_OPENED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage(),
            FirebaseTrackParameters.TOUR_ID to tourData.id.toString(),
            FirebaseTrackParameters.TOUR_NAME to (tourData.trackingKey ?: "")
        ))
    }

    /**
     * Records a locate-me tap on the discover map. locationFocusedTourDetail records the same
     * action under the tour detail map's event name.
     */
    private fun locationFocusedDiscover() {
        // location icon in poi map
        // category: DiscoverMap ; label: LocateMe
        log(EventNames.DiscoverMap.LOCATE_ME, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a locate-me tap on the tour detail map, with only the language parameter.
     */
    private fun locationFocusedTourDetail() {
        // location icon in tour detail map
        // category: TourDetailMapView ; label: MapLocateMe
        log(EventNames.TourDetailMapView.MAP_LOCATE_ME, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records the buy action on the card promo screen. luxCardBuyClicked sends a different,
     * Home-scoped constant, so the same action is counted separately for each screen.
     */
    private fun luxCardBuy() {
        // beim Buy des LuxembourgCardPromoScreens
        // category: LuxembourgCardPromoScreen ;
        // label: LuxCardBuy
        log(EventNames.LuxembourgCardPromoScreen.LUX_CARD_BUY, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Home-screen variant of the card buy action, kept under the Home event group.
     */
    private fun luxCardBuyClicked() {
        log(EventNames.Home.LUX_CARD_BUY, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on the card button of the Home screen, with only the language parameter.
     */
    private fun luxCardClick() {
        // beim Home-Klick speichern
        // category: Home
        log(EventNames.Home.LUX_BUTTON, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records the import action on the card promo screen. luxCardImportClicked is the Home-scoped
     * variant.
     */
    private fun luxCardImport() {
        // beim Import des LuxembourgCardPromoScreens
        // category: LuxembourgCardPromoScreen ;
        // label: LuxCardImport
        log(EventNames.LuxembourgCardPromoScreen.LUX_CARD_IMPORT, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Home-screen variant of the card import action.
     */
    private fun luxCardImportClicked() {
        log(EventNames.Home.LUX_CARD_IMPORT, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that a card number was submitted on the promo screen. The number itself is not sent,
     * only the language.
     */
    private fun luxCardImportSubmit() {
        // beim Speichern der Number beim LuxembourgCardPromoScreen
        // category: LuxembourgCardPromoScreen ;
        // label: LuxCardImportSubmit
        log(EventNames.LuxembourgCardPromoScreen.LUX_CARD_IMPORT_SUBMIT, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a successful card import. luxErrorCardImport records the failure under the same
     * promo-screen group.
     */
    private fun luxCardImportSuccess() {
        log(EventNames.LuxembourgCardPromoScreen.LUX_CARD_IMPORT_SUBMIT_SUCCESS, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a failed card import, with only the language parameter.
     */
    private fun luxErrorCardImport() {
        log(EventNames.LuxembourgCardPromoScreen.HOME_LUX_CARD_IMPORT_SUBMIT_ERROR, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * This is the only handler that omits the language parameter, so its events carry just the
     * category. A null category sends an empty string. The map still has one entry, so log does
     * not drop the event.
     */
    private fun mapListCategoryClicked(category: Category?) {
        log(EventNames.DiscoverMap.CATEGORY_CLICKED, mapOf(
            FirebaseTrackParameters.FILTER_CATEGORY to (category?.displayName ?: "")
        ))
    }

    /**
     * Records switching the home screen to map view. It is the counterpart of listToggleClicked.
     */
    private fun mapToggleClicked() {
        log(EventNames.Home.MAP_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that settings were opened from the More section.
     */
    private fun moreSettingsClicked() {
        log(EventNames.More.SETTINGS_OPENED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that the imprint was opened from the More section.
     */
    private fun onImprintClicked() {
        log(EventNames.More.IMPRINT_OPENED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a phone tap on a POI detail. It has the same parameter shape and null handling as
     * routeClicked and favoriteClicked.
     */
    private fun phoneClicked(poi: Poi?) {
        // Phone beim POI wird geklickt
        // category: POIDetail ; label PhoneClicked
        // value: PoiId ; Poi Tracking Name
        log(EventNames.POIDetail.PHONE_CLICKED, mapOf(
            FirebaseTrackParameters.POI_ID to poi?.id.toString(),
            FirebaseTrackParameters.POI_NAME to (poi?.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records audio playback for a travel story. The story's id and tracking key go under the
     * story-specific keys, not the POI ones.
     */
    private fun playAudioClicked(travelStory: TravelStory) {
        // PlayAudioClick
        // category: TravelStories ;
        // label: StoryPlayed
        log(EventNames.TravelStories.STORY_PLAYED, mapOf(
            FirebaseTrackParameters.STORY_ID to travelStory.id.toString(),
            FirebaseTrackParameters.STORY_NAME to (travelStory.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on a POI in a tour's map. The poi is required but the tour may be null. Then
     * both tour fields are empty, because ?.toString() ?: "" stops before a missing id becomes
     * text. Example: tour 7 "ridge" and poi 42 with no key give "7", "ridge", "42" and "".
     */
    private fun poiClicked(poi: Poi, tour: Tour?) {
        // POI eines Tours (Map) wird geklickt
        // category: TourDetailMapView ;
        // label: POIClicked
        // value; TourId ; TourName ; POIId ; POI Tracking Key
        log(EventNames.TourDetailMapView.POI_CLICKED, mapOf(
            FirebaseTrackParameters.TOUR_ID to (tour?.id?.toString() ?: ""),
            FirebaseTrackParameters.TOUR_NAME to (tour?.trackingKey ?: ""),
            FirebaseTrackParameters.POI_ID to poi.id.toString(),
            FirebaseTrackParameters.POI_NAME to (poi.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a category tap in the discover list. A null category is sent as an empty string, so
     * the key is present in every such event.
     */
    private fun poiListCategoryClicked(category: Category?) {
        log(EventNames.DiscoverList.LIST_CATEGORY_CLICKED, mapOf(
            FirebaseTrackParameters.FILTER_CATEGORY to (category?.displayName ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on the discover list's filter button, with only the language parameter.
     */
    private fun poiListFilterClicked() {
        log(EventNames.DiscoverList.LIST_FILTER_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that the privacy page was opened from the More section.
     */
    private fun privacyClicked() {
        // Privacy
        // category: More ;
        // label: PrivacyOpened
        log(EventNames.More.PRIVACY_OPENED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that the problems page was opened from the More section.
     */
    private fun problemsOpened() {
        // Problems
        // category: More ; label: ProblemsOpened
        log(EventNames.More.PROBLEMS_OPENED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tapped home recommendation. Besides the id and key, it adds a content-type
     * parameter that is always the public POI constant, whatever the id refers to.
     */
    private fun recommendationClicked(id: Long, trackingKey: String?) {
        // Recommendation wird geklickt
        // category: Home ; label: RecommendationClickedPOI
        // value: POI-ID ; POI Tracking Key ; POI (content type)
        log(EventNames.Home.RECOMMENDATION_CLICKED_POI, mapOf(
            FirebaseTrackParameters.POI_ID to id.toString(),
            FirebaseTrackParameters.POI_NAME to (trackingKey ?: ""),
            FirebaseTrackParameters.CONTENT_TYPE to FirebaseTrackPublicParameters.POI,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records the card reservation step on a POI detail. A null poi gives an empty name and the id
     * text "null", as in bookingClicked.
     */
    private fun reservationFlow(poi: Poi?) {
        // category: POIDetail ;
        // label: LuxCardReservation
        // value: POI-ID ; POI Tracking Key
        log(EventNames.POIDetail.LUX_CARD_RESERVATION, mapOf(
            FirebaseTrackParameters.POI_ID to poi?.id.toString(),
            FirebaseTrackParameters.POI_NAME to (poi?.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a route tap on a POI detail. A null poi is handled the same way as in phoneClicked.
     */
    private fun routeClicked(poi: Poi?) {
        // Route beim POI wird geklickt
        // category: POIDetail ; label RouteClicked
        // value: PoiId ; Poi Tracking Name
        log(EventNames.POIDetail.ROUTE_CLICKED, mapOf(
            FirebaseTrackParameters.POI_ID to poi?.id.toString(),
            FirebaseTrackParameters.POI_NAME to (poi?.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on the Home search entry, before any query exists, so only the language is
     * sent.
     */
    private fun searchClicked() {
        log(EventNames.Home.SEARCH_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Uses the same search event key as logEventSearchQuery. Here the caller supplies the search
     * type, while the event-list search fixes it, so both searches land in one event and are told
     * apart by that parameter. The query is sent as given, even when it is empty.
     */
    private fun searchQuerySubmit(query: String, searchType: String) {
        log(EventNames.K_FIRE_EVENT_SEARCH, params = mapOf(
            FirebaseTrackParameters.KFIR_PARAMETER_SEARCH_TERM to query,
            FirebaseTrackParameters.SEARCH_TYPE to searchType,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records sharing a tour's GPX file from the list under the Tours list-share constant.
     * tourGpxDownload sends a separate TourDetail event for downloads.
     */
    private fun shareGPXFile(tourData: Tour) {
        // GPX-File wird geteilt
        // category: Tours ; label: ListShareClicked
        // value: Tour-ID ; Tour Tracking Key
        log(EventNames.Tours.LIST_SHARE_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage(),
            FirebaseTrackParameters.TOUR_ID to tourData.id.toString(),
            FirebaseTrackParameters.TOUR_NAME to (tourData.trackingKey ?: "")
        ))
    }

    /**
     * Records that onboarding was skipped. It is the counterpart of finishOnboarding.
     */
    private fun skipOnboarding() {
        log(EventNames.Onboarding.SKIP_ONBOARDING, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that a travel story was opened. storySwiped and playAudioClicked send the same three
     * parameters under other event names.
     */
    private fun storyOpened(travelStory: TravelStory) {
        // TravelStory öffnet sich
        // category: TravelStories ; label: StoryOpened
        // value: ID ; Name
        log(EventNames.TravelStories.STORY_OPENED, mapOf(
            FirebaseTrackParameters.STORY_ID to travelStory.id.toString(),
            FirebaseTrackParameters.STORY_NAME to (travelStory.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a swipe within a travel story, with the story id, tracking key (empty when null) and
     * language.
     */
    private fun storySwiped(travelStory: TravelStory) {
        // TravelStory Swiped Event
        // category: TravelStories ;
        // label: StorySwiped
        // value ID ; Name
        log(EventNames.TravelStories.STORY_SWIPED, mapOf(
            FirebaseTrackParameters.STORY_ID to travelStory.id.toString(),
            FirebaseTrackParameters.STORY_NAME to (travelStory.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that the map carousel was shown or hidden. The event does not say which way it
     * changed.
     */
    private fun toggleSliderVisibility() {
        log(EventNames.DiscoverMap.SHOW_HIDE_CAROUSEL, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records the start of tour navigation. With a null tour, the id parameter becomes "null",
     * because tour?.id gives null and toString turns it into that word. tourMapOpened and
     * tourGpxDownload send an empty id in that case.
     */
    private fun tourNavigationStart(tour: Tour?) {
        // Tour (Map) - Navigation wird gestartet
        // category: TourDetail ;
        // label: StartedTourNavigation
        // value: TourId ; Tour Tracking Key
        log(EventNames.TourDetail.STARTED_TOUR_NAVIGATION, mapOf(
            FirebaseTrackParameters.TOUR_ID to (tour?.id.toString()),
            FirebaseTrackParameters.TOUR_NAME to (tour?.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a category tap in the tour list. A null category is sent as an empty string.
     */
    private fun tourListCategoryClicked(category: Category?) {
        log(EventNames.Tours.LIST_CATEGORY_CLICKED, mapOf(
            FirebaseTrackParameters.FILTER_CATEGORY to (category?.displayName ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on the tour list's filter button, with only the language parameter.
     */
    private fun tourListFilterClicked() {
        log(EventNames.Tours.LIST_FILTER_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that a tour's map was opened. A null tour sends an empty id and name, because
     * ?.toString() ?: "" maps the missing id to "".
     */
    private fun tourMapOpened(tour: Tour?) {
        // Die Tour-Map öffnet sich
        // category: TourDetail ;
        // label: OpenedMap
        // value: tour ID ; Tour Tracking Key
        log(EventNames.TourDetail.OPENED_MAP, mapOf(
            FirebaseTrackParameters.TOUR_ID to (tour?.id?.toString() ?: ""),
            FirebaseTrackParameters.TOUR_NAME to (tour?.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a GPX download from the tour detail, with the same null handling as tourMapOpened.
     */
    private fun tourGpxDownload(tour: Tour?) {
        // Download GPX File
        // category: TourDetail ;
        // label: GPXDownload
        // value: tour ID ; Tour Tracking Key
        log(EventNames.TourDetail.GPX_DOWNLOAD, mapOf(
            FirebaseTrackParameters.TOUR_ID to (tour?.id?.toString() ?: ""),
            FirebaseTrackParameters.TOUR_NAME to (tour?.trackingKey ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on the Tours tab, with only the language parameter.
     */
    private fun toursClicked() {
        log(EventNames.Tabs.TOUR_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }
    /**
     * Records a tap on the travel stories tab, with only the language parameter.
     */
    private fun travelStoriesClicked() {
        log(EventNames.Tabs.STORIES_CLICKED, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a weather-alert event from Home. Only the language is sent, nothing about the alert.
     */
    private fun weatherAlert() {
        log(EventNames.Home.WEATHER_ALERT, mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    // Challenge Events
    private fun beginChallengeNoUserdataPseudonym(challenge: Challenge) {
        // Writes the challenge id and title to logcat at debug level before the Firebase call. The
        // begin, finish, pause, resume and social-login handlers do the same, as do the
        // event-detail and share clicks.
        Log.d(TAG, "beginChallengeNoUserdataPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        // The seven begin variants differ only in their event constant. The TrackingEvent subtype
        // says whether user data was given, how (manual entry or social login), and whether a
        // pseudonym is used. The id goes through toString and the title is sent as it is.
        log(EventNames.ChallengeDetails.BEGIN_NO_USERDATA_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun beginChallengeNoUserdataNoPseudonym(challenge: Challenge) {
        // Begin without user data and without a pseudonym; the parameters are the same as in the
        // other begin variants.
        Log.d(TAG, "beginChallengeNoUserdataNoPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.BEGIN_NO_USERDATA_NO_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun beginChallengeWithUserdataManualPseudonym(challenge: Challenge) {
        // Begin after manual data entry with a pseudonym.
        Log.d(TAG, "beginChallengeWithUserdataManualPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.BEGIN_WITH_USERDATA_MANUAL_DATA_ENTRY_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun beginChallengeWithUserdataManualNoPseudonym(challenge: Challenge) {
        // Begin after manual data entry without a pseudonym.
        Log.d(TAG, "beginChallengeWithUserdataManualNoPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.BEGIN_WITH_USERDATA_MANUAL_DATA_ENTRY_NO_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun beginChallengeWithUserdataSocialPseudonym(challenge: Challenge) {
        // Begin after a social login with a pseudonym.
        Log.d(TAG, "beginChallengeWithUserdataSocialPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.BEGIN_WITH_USERDATA_SOCIAL_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun beginChallengeWithUserdataSocialNoPseudonym(challenge: Challenge) {
        // Begin after a social login without a pseudonym.
        Log.d(TAG, "beginChallengeWithUserdataSocialNoPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.BEGIN_WITH_USERDATA_SOCIAL_NO_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun beginChallengeWithUserdataNoSocialNoPseudonym(challenge: Challenge) {
        // Begin with user data but neither a social login nor a pseudonym.
        Log.d(TAG, "beginChallengeWithUserdataNoSocialNoPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.BEGIN_WITH_USERDATA_NO_SOCIAL_NO_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun finishChallengeNoUserdataPseudonym(challenge: Challenge) {
        // The finish variants match the seven begin variants one to one, plus a preentered case
        // that has no begin counterpart here. Each sends the challenge id, title and language.
        Log.d(TAG, "finishChallengeNoUserdataPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.FINISH_NO_USERDATA_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun finishChallengeNoUserdataNoPseudonym(challenge: Challenge) {
        // Finish without user data and without a pseudonym.
        Log.d(TAG, "finishChallengeNoUserdataNoPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.FINISH_NO_USERDATA_NO_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun finishChallengeWithUserdataManualPseudonym(challenge: Challenge) {
        // Finish after manual data entry with a pseudonym.
        Log.d(TAG, "finishChallengeWithUserdataManualPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.FINISH_WITH_USERDATA_MANUAL_DATA_ENTRY_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun finishChallengeWithUserdataManualNoPseudonym(challenge: Challenge) {
        // Finish after manual data entry without a pseudonym.
        Log.d(TAG, "finishChallengeWithUserdataManualNoPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.FINISH_WITH_USERDATA_MANUAL_DATA_ENTRY_NO_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun finishChallengeWithUserdataNoSocialNoPseudonym(challenge: Challenge) {
        // Finish with user data but neither a social login nor a pseudonym.
        Log.d(TAG, "finishChallengeWithUserdataNoSocialNoPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.FINISH_WITH_USERDATA_NO_SOCIAL_NO_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun finishChallengeWithUserdataPreentered(challenge: Challenge) {
        // Finish where the user data had already been entered, an eighth finish case with no begin
        // equivalent in this class.
        Log.d(TAG, "finishChallengeWithUserdataPreentered(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.FINISH_WITH_USERDATA_PREENTERED, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun finishChallengeWithUserdataSocialPseudonym(challenge: Challenge) {
        // Finish after a social login with a pseudonym.
        Log.d(TAG, "finishChallengeWithUserdataSocialPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.FINISH_WITH_USERDATA_SOCIAL_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun finishChallengeWithUserdataSocialNoPseudonym(challenge: Challenge) {
        // Finish after a social login without a pseudonym.
        Log.d(TAG, "finishChallengeWithUserdataSocialNoPseudonym(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.FINISH_WITH_USERDATA_SOCIAL_NO_PSEUDONYM, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun successChallengeSocialLoginGoogle(challenge: Challenge) {
        // Records a successful Google social login within a challenge, with the same three
        // parameters as the begin and finish events.
        Log.d(TAG, "successChallengeSocialLoginGoogle(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.SOCIAL_LOGIN_SUCCESS_GOOGLE, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun pauseChallenge(challenge: Challenge) {
        // Records that a challenge was paused. resumeChallenge sends the matching event.
        Log.d(TAG, "pauseChallenge(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.PAUSE, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    private fun resumeChallenge(challenge: Challenge) {
        // Records that a paused challenge was resumed.
        Log.d(TAG, "resumeChallenge(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.RESUME, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a leaderboard tap. Unlike the begin and finish handlers, it writes no debug line.
     */
    private fun clickChallengeLeaderboard(challenge: Challenge) {
        log(EventNames.ChallengeDetails.LEADERBOARD_CLICK, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on the challenge info, with no debug line.
     */
    private fun clickChallengeInfo(challenge: Challenge) {
        log(EventNames.ChallengeDetails.INFO_CLICK, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on an event detail inside a challenge. It writes a debug line, unlike the tour
     * and POI detail taps.
     */
    private fun clickChallengeEvent(challenge: Challenge) {
        Log.d(TAG, "clickChallengeEvent(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.EVENT_DETAIL_CLICK, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on a tour detail inside a challenge.
     */
    private fun clickChallengeTour(challenge: Challenge) {
        log(EventNames.ChallengeDetails.TOUR_DETAIL_CLICK, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap on a POI detail inside a challenge.
     */
    private fun clickChallengePoi(challenge: Challenge) {
        log(EventNames.ChallengeDetails.POI_DETAIL_CLICK, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Logs under the POI detail group but also attaches the challenge. elementId and elementName
     * are strings stored under the POI id and name keys as given. Example: element "42" named
     * "castle" in challenge 5 sends poi id "42", poi name "castle" and challenge id "5".
     */
    private fun checkInChallenge(elementId: String, elementName: String, challenge: Challenge) {
        log(EventNames.POIDetail.CHALLENGE_CHECK_IN, mapOf(
            FirebaseTrackParameters.POI_ID to elementId,
            FirebaseTrackParameters.POI_NAME to elementName,
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a challenge opened from the challenges list. clickChallengeFromHome sends the same
     * parameters under a Home event, so the two ways in can be told apart.
     */
    private fun clickChallengeFromChallengeList(challenge: Challenge) {
        log(EventNames.Challenges.CHALLENGE_OPEN, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a challenge opened from the Home screen.
     */
    private fun clickChallengeFromHome(challenge: Challenge) {
        log(EventNames.Home.CHALLENGE_CLICKED, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records that a challenge was shared, with a debug line and the usual three parameters.
     */
    private fun clickChallengeShare(challenge: Challenge) {
        Log.d(TAG, "clickChallengeShare(): id = ${challenge.id}, title = ${challenge.title}")
        log(EventNames.ChallengeDetails.SHARE_CHALLENGE, mapOf(
            FirebaseTrackParameters.CHALLENGE_ID to challenge.id.toString(),
            FirebaseTrackParameters.CHALLENGE_NAME to challenge.title,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a booking link tap on an event detail. It takes EventDetail rather than Event and
     * sends an empty name when the title is null.
     */
    private fun logEventBookingLinkClick(event: EventDetail) {
        log(EventNames.EventDetails.LINK_CLICK, params = mapOf(
            FirebaseTrackParameters.EVENT_ID to event.id.toString(),
            FirebaseTrackParameters.EVENT_NAME to (event.title ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Uses the category's i18nName as the filter-category value. A null category, or a null name,
     * gives an empty string.
     */
    private fun logEventCategoryClick(eventCategory: EventCategory?) {
        log(EventNames.Events.LIST_CATEGORY_CLICK, params = mapOf(
            FirebaseTrackParameters.FILTER_CATEGORY to (eventCategory?.i18nName ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records an event opened from the list. It takes the list's Event type, while the detail
     * actions take EventDetail.
     */
    private fun logEventClicked(event: Event) {
        log(EventNames.Events.LIST_EVENT_OPEN, params = mapOf(
            FirebaseTrackParameters.EVENT_ID to event.id.toString(),
            FirebaseTrackParameters.EVENT_NAME to (event.title ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Sends the region ids as the Set's toString. For example, {3, 7} becomes "[3, 7]" and an
     * empty set becomes "[]", with the order following the set's iteration order.
     */
    private fun logEventFilterSubmit(regions: Set<Long>) {
        log(EventNames.Events.LIST_FILTER_SUBMIT, params = mapOf(
            FirebaseTrackParameters.FILTER_REGION to regions.toString(),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a tap that opens the event-list filter, with only the language parameter.
     */
    private fun logEventOpenFilter() {
        log(EventNames.Events.LIST_FILTER_CLICK, params = mapOf(
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a phone tap on an event detail, with the same null-title handling as the booking
     * link.
     */
    private fun logEventPhoneClicked(event: EventDetail) {
        log(EventNames.EventDetails.PHONE_CLICK, params = mapOf(
            FirebaseTrackParameters.EVENT_ID to event.id.toString(),
            FirebaseTrackParameters.EVENT_NAME to (event.title ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Records a route tap on an event detail, with the same parameters as the phone and booking
     * taps.
     */
    private fun logEventRouteClick(event: EventDetail) {
        log(EventNames.EventDetails.ROUTE_CLICK, params = mapOf(
            FirebaseTrackParameters.EVENT_ID to event.id.toString(),
            FirebaseTrackParameters.EVENT_NAME to (event.title ?: ""),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Uses the same search event key as searchQuerySubmit, with the search type fixed to the
     * public EVENT constant. Reports can then separate event searches from the others by that
     * parameter.
     */
    private fun logEventSearchQuery(query: String) {
        log(EventNames.K_FIRE_EVENT_SEARCH, params = mapOf(
            FirebaseTrackParameters.KFIR_PARAMETER_SEARCH_TERM to query,
            FirebaseTrackParameters.SEARCH_TYPE to FirebaseTrackPublicParameters.EVENT,
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Maps the home screen type to a filter-submit event and turns the filter lists into strings.
     * OFFERS has no event and returns before anything is built.
     */
    private fun logFilterSubmit(
        homeType: HomeType,
        regions: List<String>,
        subCategories: List<String>,
        filterOptions: List<String>,
        filterRadiusMax: Long
    ) {
        // The when is used as an expression, so it must cover every HomeType value or the code
        // does not compile.
        val action = when (homeType) {
            HomeType.LIST -> EventNames.DiscoverList.LIST_FILTER_SUBMIT
            HomeType.TOURS -> EventNames.Tours.LIST_FILTER_SUBMIT
            HomeType.MAP -> EventNames.DiscoverMap.FILTER_SBUMITED
            // This return leaves logFilterSubmit entirely, because return inside a when branch
            // exits the enclosing function, so nothing is logged for this type.
            HomeType.OFFERS -> return
        }

        // Example: regions ["north"], no subcategories, options ["open"] and radius 25 give region
        // "[north]", subfilter "[]", options "[open]" and distance "25". The return only passes on
        // log's Unit.
        return log(action, mapOf(
            FirebaseTrackParameters.FILTER_REGION to regions.toString(),
            FirebaseTrackParameters.CATEGORY_SUBFILTER to subCategories.toString(),
            FirebaseTrackParameters.FILTER_CATEGORY_SUBFILTER to filterOptions.toString(),
            FirebaseTrackParameters.FILTER_DISTANCE to filterRadiusMax.toString(),
            FirebaseTrackParameters.APP_LANGUAGE to currentDisplayLanguage()
        ))
    }

    /**
     * Every handler reaches Firebase through this method. Each pair is added to the event as a
     * string parameter. The empty check returns without sending, but every caller in this class
     * passes at least one pair.
     */
    private fun log(eventKey: String, params: Map<String, String>) {
        if (params.isEmpty()) return
        // The ktx logEvent extension builds the parameter Bundle from the lambda and then logs it
        // under eventKey.
        firebaseAnalytics.logEvent(eventKey) {
            params.forEach { (key, value) -> param(key, value) }
        }
    }

    /**
     * Returns the language code of the JVM default Locale, such as "de" or "en". It is read on
     * every call, not cached, so each event reflects the locale in effect when it fires.
     */
    private fun currentDisplayLanguage(): String {
        return Locale.getDefault().language
    }

    /**
     * Holds the logcat tag used by the challenge debug lines.
     */
    companion object {
        private const val TAG = "FirebaseTrackingDatasource"
    }
}
