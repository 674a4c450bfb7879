/*
 * Gathers app-wide fixed values in one object: permission and notification names, preference keys,
 * URL templates, filter bounds and ids, time and distance thresholds, and a fallback location.
 * Most are const vals inlined at each use, while the parser, day-name map and fallback location
 * are ordinary vals built once when the object is first accessed.
 */
package com.calvedex.app.presentation.common

import com.calvedex.app.entities.common.Location
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Locale

/**
 * Const values are inlined at compile time, so the parser and fallback location can use
 * TIME_PATTERN and the fallback coordinates declared further down; a non-const val declared below
 * them would still be unset while they are built.
 */
object CommonConstants {
    // Construct a SimpleDateFormat that can be used to parse the time only
    val CONNECTION_TIME_FORMAT_PARSER = SimpleDateFormat(TIME_PATTERN, Locale.ROOT)

    // Default week description mapping
    val DEFAULT_DAY_NAMES = mapOf(
        DayOfWeek.MONDAY.value to "Monday",
        DayOfWeek.TUESDAY.value to "Tuesday",
        DayOfWeek.WEDNESDAY.value to "Wednesday",
        DayOfWeek.THURSDAY.value to "Thursday",
        DayOfWeek.FRIDAY.value to "Friday",
        DayOfWeek.SATURDAY.value to "Saturday",
        DayOfWeek.SUNDAY.value to "Sunday",
    )

    // When we can't acquire a location, we fall back on Place Guillaume II
    val FALLBACK_LOCATION = Location(
        FALLBACK_LOCATION_LATITUDE,
        FALLBACK_LOCATION_LONGITUDE,
        "1536",
        "Luxembourg",
        "Pl. Guillaume II",
        "1536"
    )

    const val RES_ID_NOT_FOUND: Long = -1L
    // Permissions
    const val PRECISE_LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION"
    /**
     * These strings match the platform's Manifest.permission constants; background location and
     * post notifications are separate runtime permissions only on newer Android releases.
     */
    const val COARSE_LOCATION_PERMISSION = "android.permission.ACCESS_COARSE_LOCATION"
    const val BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION"
    const val POST_NOTIFICATIONS_PERMISSION = "android.permission.POST_NOTIFICATIONS"

    // Notification channel
    const val NOTIFICATION_CHANNEL_NAME = "visit_lux"
    const val NOTIFICATION_CHANNEL_ID = "visit_lux"
    const val CHALLENGE_NOTIFICATION_CHANNEL_NAME = "Challenge Notifications"
    const val CHALLENGE_NOTIFICATION_CHANNEL_ID = "challenge_notifications"
    const val CHALLENGE_NOTIFICATION_TEXT_KEY = "notification_text"
    const val CHALLENGE_NOTIFICATION_ID_KEY = "notification_id"

    // WebView
    const val WEB_VIEW_DEEP_LINK_BASE_URI = "android-app://com.calvedex.app/web_view_fragment"
    const val WEB_VIEW_URL_PARAM_NAME = "url"

    // Bookings
    const val BOOKINGS_SHORT_LIST_SIZE = 6
    const val NUMBER_OF_TOUR_RECOMMENDATIONS = 3
    /**
     * Holds the same -1 as RES_ID_NOT_FOUND, while CATEGORY_TOURS_HOME_SPECIAL uses -2, so the
     * tours marker never compares equal to this one.
     */
    const val NO_CATEGORY = -1L
    const val NUMBER_OF_EVENT_RECOMMENDATIONS = 10

    // OutdoorActive
    const val OUTDOORACTIVE_URL = "https://www.outdooractive.com/%s/route/%s/"
    /**
     * Templates for String.format: the web URL takes two %s arguments filled in order, and the app
     * scheme takes one.
     */
    const val OUTDOORACTIVE_SCHEMA = "comoutdooractiveoutdooractive://ooi/%s"

    // Mailto
    const val MAILTO_SCHEME = "mailto:"
    /**
     * Joined as scheme, address, this marker, then subject, the result reads
     * mailto:<address>?subject=<text>.
     */
    const val MAILTO_SUBJECT = "?subject="

    // Location polling
    const val POLL_LOCATION_DELAY = 30_000L

    // Install campaign parameters
    const val INSTALL_CAMPAIGN = "utm_campaign"
    const val INSTALL_SOURCE = "utm_source"
    const val INSTALL_MEDIUM = "utm_medium"

    // Durations, expressed in minutes
    const val MINUTES_PER_HOUR = 60
    /**
     * Each N-1 value sits one below an hour boundary, so the pairs bound contiguous inclusive
     * ranges 0..59, 60..119, 120..179 and 180..239, leaving 240 and above open.
     */
    const val MINUTES_60 = MINUTES_PER_HOUR.toLong()
    const val MINUTES_0 = 0L
    const val MINUTES_59 = 59L
    const val MINUTES_120 = MINUTES_60 * 2
    const val MINUTES_119 = MINUTES_120 - 1
    const val MINUTES_180 = MINUTES_60 * 3
    const val MINUTES_179 = MINUTES_180 - 1
    const val MINUTES_240 = MINUTES_60 * 4
    const val MINUTES_239 = MINUTES_240 - 1

    // Distances, expressed in meters
    const val DISTANCE_0 = 0L
    /**
     * As with the minutes, each pair such as 1999 and 2000 splits adjacent inclusive ranges, for
     * example 0..1999 and 2000..3999.
     */
    const val DISTANCE_10000 = 10_000L
    const val DISTANCE_9999 = 9999L
    const val DISTANCE_8000 = 8000L
    const val DISTANCE_7999 = 7999L
    const val DISTANCE_6000 = 6000L
    const val DISTANCE_5999 = 5999L
    const val DISTANCE_4000 = 4000L
    const val DISTANCE_3999 = 3999L
    const val DISTANCE_2000 = 2000L
    const val DISTANCE_1999 = 1999L
    /**
     * This is an Int, unlike the Long distances, and integer division truncates, so 1999 / 1000
     * gives 1, not 2.
     */
    const val METERS_PER_KILOMETER = 1000

    // Height filter, expressed in meters
    const val HEIGHT_FILTER_MIN = 0L
    /**
     * Height runs from 0 to 1000 in steps of 100 (11 positions) and radius from 0 to 120 in steps
     * of 10 (13 positions); each default falls on a step.
     */
    const val HEIGHT_FILTER_MAX = 1000L
    const val HEIGHT_FILTER_MAX_DEFAULT = 500L
    const val HEIGHT_FILTER_STEP = 100L

    // Tour duration filter ids
    const val FILTER_ID_TOUR_DURATION_0_1 = 0L
    /**
     * The ids run consecutively from 0 to 4, and the distance ids below reuse the same numbers, so
     * an id only has meaning together with its filter group.
     */
    const val FILTER_ID_TOUR_DURATION_1_2 = 1L
    const val FILTER_ID_TOUR_DURATION_2_3 = 2L
    const val FILTER_ID_TOUR_DURATION_3_4 = 3L
    const val FILTER_ID_TOUR_DURATION_4_n = 4L

    // Tour distance filter ids
    const val FILTER_ID_TOUR_DISTANCE_0_2 = 0L
    const val FILTER_ID_TOUR_DISTANCE_2_4 = 1L
    const val FILTER_ID_TOUR_DISTANCE_4_6 = 2L
    const val FILTER_ID_TOUR_DISTANCE_6_8 = 3L
    const val FILTER_ID_TOUR_DISTANCE_8_10 = 4L
    const val FILTER_ID_TOUR_DISTANCE_10_n = 5L

    // Radius filter defaults
    const val RADIUS_FILTER_EVENTS_DEFAULT = 10L
    const val RADIUS_FILTER_MIN = 0L
    const val RADIUS_FILTER_MAX = 120L
    const val RADIUS_FILTER_MAX_DEFAULT = 40L
    const val RADIUS_FILTER_STEP = 10L

    // Shared preferences keys
    const val PREF_KEY_INSTALL_HAS_BEEN_TRACKED = "key.install_has_been_tracked"
    const val PREF_KEY_SURVEY_HAS_BEEN_SHOWN = "key.survey_has_been_shown"
    const val PREF_KEY_SURVEY_TIMESTAMP = "key.survey_timestamp"
    const val PREF_KEY_ONBOARDING_DONE = "key.onboarding_done"

    // Onboarding
    const val ONBOARDING_DONE_DEFAULT = false

    // Constant for the point from which we apply a larger logging delay
    const val DOUBLE_LOG_DELAY = 5_000L

    const val VELO_SUMMER_END_DATE = 1661723999999
    const val CATEGORY_CYCLING = 6L
    const val CATEGORY_VELO = 10L

    // Time format
    const val START_OF_DAY = "00:00"
    /**
     * Both bounds use the HH:mm pattern of the parser above; 23:59 rather than 24:00 marks the
     * last minute of the day.
     */
    const val END_OF_DAY = "23:59"
    private const val TIME_PATTERN = "HH:mm"
    const val CENTRAL_EUROPE_TIME_ZONE_ID = "Europe/Paris"

    // Permission launcher
    const val PERMISSION_LAUNCH_DELAY = 2000L

    // Challenges
    // The distance is expressed in kilometers, thus, a value of 0.1 means 100m
    const val CHALLENGE_ELEMENT_PROXIMITY_DISTANCE = 0.1F
    const val CHALLENGE_DISTANCE_VALUE_ACCURACY = 2
    const val CHALLENGE_SHARE_MESSAGE_LINES = 4
    const val ALPHA_UI_ELEMENT_ACTIVE = 1F
    const val ALPHA_UI_ELEMENT_INACTIVE = 0.2F
    const val CHALLENGE_EASTER_EGG_CLICK_TARGET = 15
    const val CHALLENGE_LEADERBOARD_USER_NAME_PARAM = "luxChallenge"
    const val CHALLENGE_SECOND_HINT_NOTIFICATION_HOURS = 16L
    const val CHALLENGE_FIRST_HINT_NOTIFICATION_HOURS = 30L
    /**
     * Converting from the input pattern to the display pattern reorders day, month and year and
     * cuts the year to its last two digits.
     */
    const val CHALLENGE_VALIDITY_PERIOD_DATE_PATTERN = "dd.MM.yy"
    const val CHALLENGE_VALIDITY_PERIOD_INPUT_DATE_PATTERN = "yyyy-MM-dd"

    const val VELOSUMMER_POSITION = 2

    // Special category id and name for tours
    const val CATEGORY_TOURS_HOME_SPECIAL = -2L
    const val CATEGORY_TOURS_HOME_SPECIAL_NAME = "Tours"

    const val DESCRIPTION_SHORT_MAX_LINES = 6
    const val DIRECTIONS_SHORT_MAX_LINES = 5
    const val CHALLENGE_PSEUDONYM_MIN_LENGTH = 4
    const val CHALLENGE_PSEUDONYM_MAX_LENGTH = 64
    /**
     * Kotlin turns \\s into the regex \s. The ranges admit Latin letters plus accented Latin,
     * Greek and Cyrillic letters and whitespace, and * lets an empty string match, so length is
     * left to the pseudonym bounds above.
     */
    const val ALPHA_AND_SPACES_PATTERN = "^[a-zA-Z\u00c0-\u017e\u0370-\u03ff\u0400-\u04ff\\s]*$"
    /**
     * This pattern is ASCII only, so any accented letter or space fails, and * again accepts an
     * empty string.
     */
    const val ALPHANUMERIC_PATTERN = "^[a-zA-Z0-9]*$"
    const val ONE_MINUTE_IN_MILLISECONDS = 60000L
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000.
     */
    const val ONE_DAY_IN_MILLISECONDS = 86400000L

    // Survey
    const val SURVEY_URL = "https://interviewing.nfieldmr.com/Interviews/SURVEY_ID/SURVEY_KEY/"

    // Fallback location
    const val FALLBACK_LOCATION_LATITUDE = 49.61071728755334
    const val FALLBACK_LOCATION_LONGITUDE = 6.131300826920901
}
