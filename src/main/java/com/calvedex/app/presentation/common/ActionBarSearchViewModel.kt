/*
 * Holds the header state of a searchable screen and turns header taps into commands. A filter tap
 * fires the stored filter type through the bottom-sheet command, and the toggle fires a navigation
 * target chosen by homeType. Both commands are tied to this view model, so they stop delivering
 * once it is cleared.
 */
package com.calvedex.app.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.BottomSheetCommand
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand

/**
 * Base of the screens with a search header: the filter icon opens the filter sheet for the
 * screen's filter type, and the toggle switches between the POI list and the discover map.
 */
open class ActionBarSearchViewModel(
    val homeType: HomeType,
    private val filterType: FilterType,
) : ViewModel(), HasNavigationCommand, BottomSheetCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    override val showBottomSheetCommand: Command<FilterType> = createCommand(this)

    private val _isFilterActive = MutableLiveData(false)

    /**
     * Colours the filter icon; set by the screen whenever the filter state may have changed.
     */
    val isFilterActive: LiveData<Boolean> = _isFilterActive

    /**
     * Only the list and the map have a counterpart to switch to.
     */
    val isToggleVisible: Boolean = homeType == HomeType.LIST || homeType == HomeType.MAP

    fun onFilterIconClicked() {
        // The sheet receives the filter type fixed at construction.
        showBottomSheetCommand.fire(filterType)
    }

    /**
     * From a list the discover map is opened; from the map the unfiltered POI list.
     */
    fun onToggleClick() {
        // Any homeType other than MAP opens the map, but the toggle is only visible for LIST and
        // MAP.
        if (homeType == HomeType.MAP) {
            navigationCommand.fire(NavigationTarget.CategoryDetailScreen(false))
        } else {
            navigationCommand.fire(NavigationTarget.MapScreen)
        }
    }

    fun setFilterActive(isActive: Boolean) {
        // LiveData.setValue must be called on the main thread.
        _isFilterActive.value = isActive
    }
}
