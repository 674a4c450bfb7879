/*
 * Declares a command through which a view model asks its screen to navigate.
 */
package com.calvedex.app.presentation

import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.command.Command

interface HasNavigationCommand {
    val navigationCommand: Command<NavigationTarget>
}
