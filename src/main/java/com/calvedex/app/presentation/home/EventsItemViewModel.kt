/*
 * Keeps no state and forwards the tile's tap to the IOpenEvents given at construction, so the host
 * decides what opening the events does.
 */
package com.calvedex.app.presentation.home

import androidx.lifecycle.ViewModel

/**
 * The events tile on the home list; opening the events is left to the given handler.
 */
class EventsItemViewModel(
    private val openEvents: IOpenEvents,
) : ViewModel() {

    fun openEvents() {
        openEvents.onOpenEvents()
    }

    interface IOpenEvents {
        fun onOpenEvents()
    }
}
