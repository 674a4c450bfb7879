/*
 * Header image item holding an optional URL. Each click fires the gallery bottom-sheet command
 * with true.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand

class HeaderImageItemViewModel(
    val imageUrl: String?
) : ViewModel() {

    val showGalleryBottomSheetCommand: Command<Boolean> = createCommand()

    fun onClick() {
        showGalleryBottomSheetCommand.fire(true)
    }
}
