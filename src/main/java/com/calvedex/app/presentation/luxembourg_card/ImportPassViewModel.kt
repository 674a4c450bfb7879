/*
 * Keeps no state; its one method sends a fixed tracking event through the logging use case on
 * every call, so each submit is logged again.
 */
package com.calvedex.app.presentation.luxembourg_card

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.usecases.events.LogToFirebaseUseCase

/**
 * Backs the import dialog, which only logs the submit; the redeem code itself goes back to the
 * caller as a fragment result.
 */
class ImportPassViewModel(
    private val logToFirebaseUseCase: LogToFirebaseUseCase
) : ViewModel() {

    fun logLuxCardImportSubmit() {
        logToFirebaseUseCase.invoke(TrackingEvent.LuxCardImportSubmit)
    }
}
