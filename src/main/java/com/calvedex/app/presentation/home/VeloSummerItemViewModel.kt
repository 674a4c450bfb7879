/*
 * Keeps no state; its only action reuses HomeViewModel.navigate, so navigation goes through the
 * home screen's view model rather than a command of its own.
 */
package com.calvedex.app.presentation.home

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.screens.NavigationTarget

/**
 * The seasonal bike tile on the home list; it navigates through the home screen's view model.
 */
class VeloSummerItemViewModel(
    private val homeViewModel: HomeViewModel,
) : ViewModel() {

    /**
     * Opens the tours overview with no category selected (-1), as the home "show all" of tours does.
     */
    fun openTours() {
        homeViewModel.navigate(NavigationTarget.ToursOverviewScreen(-1L))
    }
}
