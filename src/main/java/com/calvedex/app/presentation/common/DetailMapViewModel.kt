/*
 * View model that turns a map tap into navigation: openRouteScreen wraps the user's coordinates,
 * the destination's coordinates and its address into a RouteScreen target and fires it on the
 * navigation command.
 */
package com.calvedex.app.presentation.common

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand

class DetailMapViewModel : ViewModel(), HasNavigationCommand {
    override val navigationCommand: Command<NavigationTarget> = createCommand<NavigationTarget>()

    fun openRouteScreen(
        userLatitude: Float,
        userLongitude: Float,
        locationLatitude: Float,
        locationLongitude: Float,
        locationAddress: String,
    ) {
        // The five values are passed positionally in the order received, user position first, so
        // mixing up the argument order at a call site silently swaps origin and destination.
        navigationCommand.fire(
            NavigationTarget.RouteScreen(
                userLatitude,
                userLongitude,
                locationLatitude,
                locationLongitude,
                locationAddress,
            )
        )
    }
}
