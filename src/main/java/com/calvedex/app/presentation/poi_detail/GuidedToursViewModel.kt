/*
 * Shows a guided tour description. A booking click either opens the tour URL or signals the view
 * through a command to show a dialog.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.handlers.BookingType
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand

class GuidedToursViewModel(
    tourDescription: String?,
    private val externalUrl: String?,
    private val openExternalLinkCallback: IOpenLinkCallback
) : ViewModel() {

    val description: MutableLiveData<String?> = MutableLiveData(tourDescription)
    val showDialogCommand: Command<Boolean> = createCommand()

    fun onGuidedTourBookingClicked() {
        // A null, empty or whitespace-only URL such as "  " fires the dialog command with true.
        // Any other URL goes to the callback tagged as a guided tour booking.
        if (externalUrl == null || externalUrl.isBlank()) {
            showDialogCommand.fire(true)
        } else {
            openExternalLinkCallback.openLink(externalUrl, BookingType.GUIDED_TOUR)
        }
    }
}
