/*
 * Reordering or inserting constants changes the ordinal, and so the view type, of every constant
 * after the change.
 */
package com.calvedex.app.presentation.home

/**
 * Row layouts of the generic slider. The ordinal is the RecyclerView view type, so each constant
 * needs its branch in GenericSliderAdapter.onCreateViewHolder.
 */
enum class SliderItemType {
    POI_VERTICAL,
    POI_HORIZONTAL,
    CHALLENGE_POI_HORIZONTAL,
    CHALLENGE_EVENT_HORIZONTAL,
    EVENT,
    TOUR
}
