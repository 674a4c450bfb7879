/*
 * Shared constants for the map screens: style source, marker and label styling, zoom levels and
 * icon keys.
 */
package com.calvedex.app.common.util

object MapConstants {
    const val MAP_STYLE_URL = "https://vectortiles.geoportail.lu/styles/roadmap/style.json"
    const val KEY_ID = "poiId"
    const val KEY_CUSTOM_DATA = "custom_data"
    const val KEY_EVENT_MAP_LOCATION = "event_map_location"

    const val LU_CENTER_LOCATION_LATITUDE = 49.800655
    const val LU_CENTER_LOCATION_LONGITUDE = 6.108279
    const val DEFAULT_ZOOM_LEVEL_NEAR = 13.5
    const val DEFAULT_ZOOM_LEVEL_FAR = 8.0
    const val DEFAULT_ZOOM_LEVEL_FOCUS_USER = 16.0
    const val ANIMATION_DURATION = 1500
    /**
     * Lower symbol sort keys take precedence, so high priority is 0 and low priority is 1.
     */
    const val SYMBOL_SORT_KEY_LOW_PRIO = 1.0f
    const val SYMBOL_SORT_KEY_HIGH_PRIO = 0.0f
    /**
     * %f fills in the latitude and then the longitude; for example, 49.800655 and 6.108279 give
     * destination=49.800655,6.108279.
     */
    const val MAP_NAVIGATION_URL_FORMAT = "https://www.google.com/maps/dir/?api=1&destination=%f,%f"

    const val TEXT_SIZE = 14f
    const val TEXT_MAX_CHARS = 25
    const val TEXT_X_OFFSET = 3.0f
    const val TEXT_Y_OFFSET = 0f
    const val TEXT_COLOR = "#000000"
    const val TEXT_HALO_COLOR ="#FFFFFF"
    const val TEXT_HALO_WIDTH = 2f

    const val DEFAULT_ICON_SIZE = 1.3f
    const val SMALL_ICON_SIZE = 1f

    const val KEY_ICON_DEFAULT = "default"
    const val KEY_ICON_EVENT = "event"
    const val KEY_ICON_LOCATION = "location"

    /**
     * Appended to an icon key to form the key of its selected variant, for example
     * default_selected.
     */
    const val POSTFIX_SELECTED = "_selected"
    const val SLIDER_VISIBILITY_ZOOM_LEVEL = 12.0
    const val SLIDER_VISIBILITY_ZOOM_LEVEL_FALLBACK = 100.0

}
