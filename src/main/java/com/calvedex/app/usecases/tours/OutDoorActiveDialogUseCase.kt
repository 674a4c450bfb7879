/*
 * Reads and sets a flag kept in shared preferences that records whether the OutdoorActive dialog
 * has already been shown.
 */
package com.calvedex.app.usecases.tours

import com.calvedex.app.SharedPreferencesRepository

class OutDoorActiveDialogUseCase(private val sharedPreferencesRepository: SharedPreferencesRepository) {

    fun getOutdoorActiveDialogShown(): Boolean = sharedPreferencesRepository.getOutdoorActiveDialogShown()

    fun setOutdoorActiveDialogShown() {
        sharedPreferencesRepository.setOutdoorActiveDialogShown()
    }
}
