/*
 * Backs the category list screen: it adds or removes favorites through the favorites use case,
 * logs filter taps and sends back navigation through the inherited navigation command.
 */
package com.calvedex.app.presentation.category_detail

import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.common.ActionBarSearchViewModel
import com.calvedex.app.usecases.PoiFavoritesUserCase
import com.calvedex.app.usecases.events.LogToFirebaseUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CategoryDetailViewModel(
    private val poiFavoritesUseCase: PoiFavoritesUserCase,
    private val logToFirebaseUseCase: LogToFirebaseUseCase
) : ActionBarSearchViewModel(HomeType.LIST, FilterType.POI) {

    fun addPoiToFavorites(id: Long) {
        viewModelScope.launch {
            // Only the first emission of the flow is awaited, after which collection stops; the
            // coroutine is cancelled if the view model is cleared first.
            poiFavoritesUseCase.addPoiToFavorites(id).first()
        }
    }

    fun onNavigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun poiListFilterClickFirebaseLog() {
        logToFirebaseUseCase(TrackingEvent.PoiListFilterClick)
    }

    fun removePoiFromFavorites(id: Long) {
        viewModelScope.launch {
            poiFavoritesUseCase.removePoiFromFavorites(id).first()
        }
    }
}
