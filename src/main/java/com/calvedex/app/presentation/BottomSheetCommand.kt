/*
 * Declares a command that asks the screen to show a filter bottom sheet.
 */
package com.calvedex.app.presentation

import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.presentation.command.Command

interface BottomSheetCommand {
    val showBottomSheetCommand: Command<FilterType>
}
