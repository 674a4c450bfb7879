package com.calvedex.app.presentation.common

/**
 * Different types of filters in the filter bottom sheets
 * Used for interaction with the retrieval of items according to filters
 */
enum class FilterItemType {
    /**
     * Each filter item declares one of these, so adding a constant means handling it wherever
     * items are built.
     */
    SORTING,
    REGION,
    RADIUS,
    DATE,
    RADIUS_EVENTS,
    DURATION,
    HARDNESS,
    DISTANCE,
    HEIGHT,
    SUB_CATEGORY_POI,
    SUB_CATEGORY_TOUR,
    FILTER_OPTIONS
}
