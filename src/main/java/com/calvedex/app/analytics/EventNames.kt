/*
 * Gives each tracked user action an analytics event name, read from Android string resources and
 * grouped into nested objects by screen or feature. EventNames gets Resources from Koin through a
 * lazy delegate. Every name, in the outer object and in each nested group, is read once with
 * getString when its object is first initialized, then kept for the life of the process. Each
 * nested group reads EventNames.resources, so touching any group first initializes EventNames,
 * which resolves Resources from Koin. Koin must therefore be started with a Resources definition
 * before any name is read.
 */
package com.calvedex.app.analytics

import android.content.res.Resources
import com.calvedex.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * As a KoinComponent this object can call inject() without being handed a reference. Its
 * initialization runs on first access, and reading K_FIRE_EVENT_SEARCH during that initialization
 * forces the injection at once.
 */
object EventNames : KoinComponent {

    /**
     * The delegate resolves Resources from Koin on first read and reuses that instance afterwards.
     * If Koin cannot supply Resources at that moment, the read throws and EventNames fails to
     * initialize.
     */
    val resources: Resources by inject()

    /**
     * This is computed during EventNames' own initialization, so it is resolved even when a caller
     * only touches a nested group.
     */
    val K_FIRE_EVENT_SEARCH: String = resources.getString(R.string.search)

    /**
     * Each nested group is its own object, so its strings are fetched only when that group is
     * first used. They follow the Resources configuration, such as locale, at that moment and stay
     * the same if the configuration changes later.
     */
    object Main {
        val APP_OPEN: String = resources.getString(R.string.app_open)
    }

    object Onboarding {
        val SKIP_ONBOARDING: String = resources.getString(R.string.onboarding_skip)
        val ONBOARDING_FINISHED: String = resources.getString(R.string.onboarding_finish)
    }

    object More {
        val SETTINGS_OPENED: String = resources.getString(R.string.more_settings_open)
        val IMPRINT_OPENED: String = resources.getString(R.string.more_imprint_open)
        val PRIVACY_OPENED: String = resources.getString(R.string.more_privacy_open)
        val PROBLEMS_OPENED: String = resources.getString(R.string.more_problems_open)
        val FAQ_OPENED: String = resources.getString(R.string.more_faq_open)
    }

    object ChallengeDetails {
        // Begin events
        val BEGIN_NO_USERDATA_PSEUDONYM: String = resources.getString(R.string.challenge_begin_no_userdata_pseudonym)
        val BEGIN_NO_USERDATA_NO_PSEUDONYM: String = resources.getString(R.string.challenge_begin_no_userdata_no_pseudonym)
        val BEGIN_WITH_USERDATA_MANUAL_DATA_ENTRY_PSEUDONYM: String = resources.getString(R.string.challenge_begin_with_userdata_manual_data_entry_pseudonym)
        val BEGIN_WITH_USERDATA_MANUAL_DATA_ENTRY_NO_PSEUDONYM: String = resources.getString(R.string.challenge_begin_with_userdata_manual_data_entry_no_pseudonym)
        val BEGIN_WITH_USERDATA_SOCIAL_PSEUDONYM: String = resources.getString(R.string.challenge_begin_with_userdata_social_pseudonym)
        val BEGIN_WITH_USERDATA_SOCIAL_NO_PSEUDONYM: String = resources.getString(R.string.challenge_begin_with_userdata_social_no_pseudonym)
        val BEGIN_WITH_USERDATA_NO_SOCIAL_NO_PSEUDONYM: String = resources.getString(R.string.challenge_begin_with_userdata_no_social_no_pseudonym)

        // Finish events
        val FINISH_NO_USERDATA_PSEUDONYM: String = resources.getString(R.string.challenge_finish_no_userdata_pseudonym)
        val FINISH_NO_USERDATA_NO_PSEUDONYM: String = resources.getString(R.string.challenge_finish_no_userdata_no_pseudonym)
        val FINISH_WITH_USERDATA_MANUAL_DATA_ENTRY_PSEUDONYM: String = resources.getString(R.string.challenge_finish_with_userdata_manual_data_entry_pseudonym)
        val FINISH_WITH_USERDATA_MANUAL_DATA_ENTRY_NO_PSEUDONYM: String = resources.getString(R.string.challenge_finish_with_userdata_manual_data_entry_no_pseudonym)
        val FINISH_WITH_USERDATA_SOCIAL_PSEUDONYM: String = resources.getString(R.string.challenge_finish_with_userdata_social_pseudonym)
        val FINISH_WITH_USERDATA_SOCIAL_NO_PSEUDONYM: String = resources.getString(R.string.challenge_finish_with_userdata_social_no_pseudonym)
        val FINISH_WITH_USERDATA_NO_SOCIAL_NO_PSEUDONYM: String = resources.getString(R.string.challenge_finish_with_userdata_no_social_no_pseudonym)
        /**
         * Only the finish set has a PREENTERED variant, giving eight finish names against the
         * seven begin names above.
         */
        val FINISH_WITH_USERDATA_PREENTERED: String = resources.getString(R.string.challenge_finish_with_userdata_preentered)
        val SOCIAL_LOGIN_SUCCESS_GOOGLE: String = resources.getString(R.string.challenge_social_login_success_google)

        /**
         * The names from here to the end of the group are single events with no user-data or
         * pseudonym variants.
         */
        val PAUSE: String = resources.getString(R.string.challenge_pause_click)
        val RESUME: String = resources.getString(R.string.challenge_resume_click)
        val TOUR_DETAIL_CLICK: String = resources.getString(R.string.challenge_tour_detail_click)
        val POI_DETAIL_CLICK: String = resources.getString(R.string.challenge_poi_detail_click)
        val EVENT_DETAIL_CLICK: String = resources.getString(R.string.challenge_event_detail_click)
        val LEADERBOARD_CLICK: String = resources.getString(R.string.challenge_leaderboard_click)
        val INFO_CLICK: String = resources.getString(R.string.challenge_info_click)
        val SHARE_CHALLENGE: String = resources.getString(R.string.challenge_share_challenge)
    }

    object LuxembourgCardPromoScreen {
        /**
         * LUX_CARD_BUY and LUX_CARD_IMPORT read the same resource ids as the matching Home names.
         * Both groups therefore emit identical strings, and the event name alone cannot tell which
         * screen sent it.
         */
        val LUX_CARD_BUY: String = resources.getString(R.string.lux_card_buy)
        val LUX_CARD_IMPORT: String = resources.getString(R.string.lux_card_import)
        val LUX_CARD_IMPORT_SUBMIT: String = resources.getString(R.string.lux_card_import_submit)
        val LUX_CARD_IMPORT_SUBMIT_SUCCESS: String = resources.getString(R.string.lux_card_import_submit_success)
        val HOME_LUX_CARD_IMPORT_SUBMIT_ERROR: String = resources.getString(R.string.lux_card_import_submit_error)
    }

    object Challenges {
        val CHALLENGE_OPEN: String = resources.getString(R.string.challenge_list_challenge_open)
    }

    /**
     * A name here can share its constant name with another group while reading a different
     * resource. CATEGORY_CLICKED also exists in Home, so callers must qualify each name with its
     * group.
     */
    object DiscoverMap {
        val POI_OPENED: String = resources.getString(R.string.discover_map_poi_open)
        val CATEGORY_CLICKED: String = resources.getString(R.string.discover_map_category_click)
        val FILTER_CLICKED: String = resources.getString(R.string.discover_map_filter_click)
        val FILTER_SBUMITED: String = resources.getString(R.string.discover_map_filter_submit)
        val SHOW_HIDE_CAROUSEL: String = resources.getString(R.string.discover_map_show_hide_carousel)
        val LOCATE_ME: String = resources.getString(R.string.discover_map_locate_me)
    }

    object DiscoverList {
        val LIST_CATEGORY_CLICKED: String = resources.getString(R.string.discover_list_category_click)
        val LIST_FILTER_CLICKED: String = resources.getString(R.string.discover_list_filter_click)
        val LIST_FILTER_SUBMIT: String = resources.getString(R.string.discover_list_filter_submit)
        val LIST_POI_OPENED: String = resources.getString(R.string.discover_list_poi_open)
    }

    object Events {
        val LIST_CATEGORY_CLICK: String = resources.getString(R.string.event_list_category_click)
        val LIST_FILTER_CLICK: String = resources.getString(R.string.event_list_filter_click)
        val LIST_FILTER_SUBMIT: String = resources.getString(R.string.event_list_filter_submit)
        val LIST_EVENT_OPEN: String = resources.getString(R.string.event_list_event_open)
    }

    object EventDetails {
        val PHONE_CLICK: String = resources.getString(R.string.event_phone_click)
        val LINK_CLICK: String = resources.getString(R.string.event_link_click)
        val FAVORITE_CLICK: String = resources.getString(R.string.event_favorite_click)
        val ROUTE_CLICK: String = resources.getString(R.string.event_route_click)

    }

    /**
     * Most Home names read home_-prefixed resources, but the two Luxembourg card names below reuse
     * the promo screen's resources.
     */
    object Home {
        val CATEGORY_CLICKED: String = resources.getString(R.string.home_category_click)
        val RECOMMENDATION_CLICKED_POI: String = resources.getString(R.string.home_recommendation_click_poi)
        val EVENT_CLICKED: String = resources.getString(R.string.home_event_click)
        /**
         * Equal to LuxembourgCardPromoScreen.LUX_CARD_BUY, because both read lux_card_buy. Editing
         * that resource renames the event in both places.
         */
        val LUX_CARD_BUY: String = resources.getString(R.string.lux_card_buy)
        val LUX_CARD_IMPORT: String = resources.getString(R.string.lux_card_import)
        val LUX_BUTTON: String = resources.getString(R.string.home_lux_button)
        val WEATHER_ALERT: String = resources.getString(R.string.home_weather_alert)
        val MAP_CLICKED: String = resources.getString(R.string.home_map_click)
        val LIST_CLICKED: String = resources.getString(R.string.home_list_click)
        val SEARCH_CLICKED: String = resources.getString(R.string.home_search_click)
        /**
         * This reads a different resource from Challenges.CHALLENGE_OPEN, so opening a challenge
         * from home and from the challenge list report different names.
         */
        val CHALLENGE_CLICKED: String = resources.getString(R.string.home_challenge_list_challenge_open)
    }

    object POIDetail {
        val PHONE_CLICKED: String = resources.getString(R.string.poi_phone_click)
        val ROUTE_CLICKED: String = resources.getString(R.string.poi_route_click)
        val FAVORITE_CLICKED: String = resources.getString(R.string.poi_favorite_click)
        val LUX_CARD_RESERVATION: String = resources.getString(R.string.poi_lux_card_reservation)
        val GUIDED_TOUR_CLICKED: String = resources.getString(R.string.poi_guided_tour_click)
        val BOOKING_CLICKED: String = resources.getString(R.string.poi_booking_click)
        val CHALLENGE_CHECK_IN: String = resources.getString(R.string.poi_challenge_checkin)
    }

    object TourDetail {
        val STARTED_TOUR_NAVIGATION: String = resources.getString(R.string.tour_detail_start_tour)
        val OPENED_MAP: String = resources.getString(R.string.tour_detail_map_open)
        val GPX_DOWNLOAD: String = resources.getString(R.string.tour_detail_gpx_download)
    }

    object TourDetailMapView {
        val POI_CLICKED: String = resources.getString(R.string.tour_detail_map_poi_click)
        val MAP_LOCATE_ME: String = resources.getString(R.string.tour_detail_map_locate_me)
    }

    /**
     * Each tab has its own resource, so the four tab names are read together the first time any
     * one of them is accessed.
     */
    object Tabs {
        val HOME_CLICKED: String = resources.getString(R.string.tab_home_click)
        val TOUR_CLICKED: String = resources.getString(R.string.tab_tour_click)
        val STORIES_CLICKED: String = resources.getString(R.string.tab_stories_click)
        val OTHER_CLICKED: String = resources.getString(R.string.tab_other_click)
    }

    object Tours {
        val LIST_CATEGORY_CLICKED: String = resources.getString(R.string.tour_list_category_click)
        val LIST_SHARE_CLICKED: String = resources.getString(R.string.tour_list_share_click)
        val LIST_TOUR_OPENED: String = resources.getString(R.string.tour_list_tour_open)
        val LIST_FILTER_CLICKED: String = resources.getString(R.string.tour_list_filter_click)
        val LIST_FILTER_SUBMIT: String = resources.getString(R.string.tour_list_filter_submit)
    }

    /**
     * A new name in any group needs a matching string resource, because R.string ids are generated
     * from those resources and a reference to a missing id does not compile.
     */
    object TravelStories {
        val STORY_OPENED: String = resources.getString(R.string.story_open)
        val STORY_SWIPED: String = resources.getString(R.string.story_swipe)
        val STORY_PLAYED: String = resources.getString(R.string.story_play)
    }
}
