/*
 * All recommendation taps come through this one entry point, and implementers branch on
 * recommendationType to tell which kind of id they received.
 */
package com.calvedex.app.presentation.home

/**
 * Callback for taps on a recommended POI, event or tour. The tracking key is the element's own,
 * null when it has none.
 */
interface OnRecommendationClickListener {
    fun onRecommendationClicked(id: Long, recommendationType: RecommendationType, trackingKey: String?)
}
