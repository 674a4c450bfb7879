/*
 * Exposes one travel story, looked up by id, as LiveData for a single view.
 */
package com.calvedex.app.presentation.travel_stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.calvedex.app.entities.travelstories.TravelStory
import com.calvedex.app.usecases.GetTravelStoryByIdUseCase
import kotlinx.coroutines.flow.map

class TravelStoryViewModel(
    val getTravelStoryByIdUseCase: GetTravelStoryByIdUseCase,
    travelStoryId: Long
) : ViewModel() {

    /**
     * Built once at construction, so showing a different id needs a new ViewModel instance.
     */
    var travelStory: LiveData<TravelStory?> =
        getTravelStoryByIdUseCase.getTravelStoryById(travelStoryId).map { it.value }.asLiveData()
}
