/*
 * View model with one action: dismiss fires NavigationTarget.Back on its navigation command. The
 * screen itself holds no state, so whatever handles that command performs the actual return.
 */
package com.calvedex.app.presentation.common

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand

class CheckedInViewModel : ViewModel(), HasNavigationCommand {
    override val navigationCommand: Command<NavigationTarget> = createCommand<NavigationTarget>()

    fun dismiss() {
        navigationCommand.fire(NavigationTarget.Back)
    }
}
