/*
 * Supports only going back: onBackButtonClick fires NavigationTarget.Back through
 * navigationCommand, which is created bound to this ViewModel.
 */
package com.calvedex.app.presentation.settings

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand

class SettingsWebItemViewModel : ViewModel(), HasNavigationCommand {

    override val navigationCommand: Command<NavigationTarget> =
        createCommand<NavigationTarget>(this)

    fun onBackButtonClick() {
        navigationCommand.fire(NavigationTarget.Back)
    }
}
