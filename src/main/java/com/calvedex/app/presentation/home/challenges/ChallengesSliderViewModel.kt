/*
 * Exposes the home screen's challenges to a slider and routes its see-all action through
 * HomeViewModel's navigation.
 */
package com.calvedex.app.presentation.home.challenges

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.home.HomeViewModel

class ChallengesSliderViewModel(
    private val homeViewModel: HomeViewModel,
) : ViewModel() {

    val challenges = homeViewModel.challenges

    fun onSeeAllClick() {
        homeViewModel.navigate(NavigationTarget.Challenges)
    }
}
