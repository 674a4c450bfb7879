/*
 * Reads and writes the Firebase installation ID kept in the shared preferences repository.
 */
package com.calvedex.app.usecases

import com.calvedex.app.SharedPreferencesRepository

class FirebaseInstallationIdUseCase(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {

    /**
     * The result is nullable, so callers must handle a missing ID.
     */
    fun getFirebaseInstallationId(): String? = sharedPreferencesRepository.firebaseInstallationId

    fun saveFirebaseInstallationId(fid: String) {
        sharedPreferencesRepository.firebaseInstallationId = fid
    }
}
