/*
 * Gives the travel stories screens LiveData built from use-case flows, plus a navigation command
 * for going back. Each flow emission is unwrapped through its value property before it is exposed,
 * so observers receive null when that value is null.
 */
package com.calvedex.app.presentation.travel_stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.travelstories.TravelStoriesData
import com.calvedex.app.entities.travelstories.TravelStory
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.GetTravelStoriesDataUseCase
import com.calvedex.app.usecases.GetTravelStoryByIdUseCase
import kotlinx.coroutines.flow.map

class TravelStoriesViewModel(
    val getTravelStoriesDataUseCase: GetTravelStoriesDataUseCase,
    val getTravelStoryByIdUseCase: GetTravelStoryByIdUseCase
) : ViewModel(), HasNavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    /**
     * Each call builds a new LiveData, and the flow is collected only while that LiveData has
     * active observers.
     */
    fun getTravelStoriesData(): LiveData<TravelStoriesData?> {
        return getTravelStoriesDataUseCase.getTravelStoriesData().map { it.value }.asLiveData()
    }

    fun getTravelStoryById(id: Long): LiveData<TravelStory?> {
        return getTravelStoryByIdUseCase.getTravelStoryById(id).map { it.value }.asLiveData()
    }

    /**
     * Fires Back on this model's own command, not on MainViewModel.
     */
    fun onNavigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }
}
