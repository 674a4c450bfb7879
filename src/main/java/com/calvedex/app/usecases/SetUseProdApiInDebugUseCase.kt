/*
 * Changes the useProdApiInDebug preference after clearing the POI cache and deleting all Realm
 * data.
 */
package com.calvedex.app.usecases

import com.calvedex.app.PoisRepository
import com.calvedex.app.RealmRepository
import com.calvedex.app.SharedPreferencesRepository

class SetUseProdApiInDebugUseCase(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val poisRepository: PoisRepository,
    private val realmRepository: RealmRepository,
) {
    operator fun invoke(useProdApiInDebug: Boolean) {
        poisRepository.clearCache()
        realmRepository.deleteAllRealmData()
        // The flag is written last, after both clears have returned.
        sharedPreferencesRepository.useProdApiInDebug = useProdApiInDebug
    }
}
