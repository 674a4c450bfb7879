/*
 * Has no data of its own: all three properties are read from the given HomeViewModel at
 * construction, so the sliders and the home screen share the same sources.
 */
package com.calvedex.app.presentation.home

import androidx.lifecycle.ViewModel

/**
 * Delegates to the home screen's view model, so the recommendation sliders show its POIs, events
 * and tours.
 */
class RecommendationSliderViewModel(
    private val homeViewModel: HomeViewModel,
) : ViewModel() {

    val recommendedPois = homeViewModel.randomPois

    /**
     * Unlike the other two, the events come from a method call, made once here.
     */
    val recommendedEvents = homeViewModel.getRecommendedEvents()

    val recommendedTours = homeViewModel.randomTours
}
