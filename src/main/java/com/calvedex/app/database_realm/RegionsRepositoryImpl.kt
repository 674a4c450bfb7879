/*
 * Looks up display names for a set of region ids in the default Realm and returns them as a cold
 * Flow that emits exactly one result. That result is Success with the found names in the set's
 * iteration order, Empty when nothing matched, or a DB-type Error on any exception. Each
 * collection of the flow opens its own Realm instance and closes it on both the success path and
 * the error path.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.RegionsRepository
import com.calvedex.app.database_realm.models.DbRegion
import com.calvedex.app.entities.AppResult
import io.realm.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegionsRepositoryImpl : RegionsRepository {

    override fun getRegionNamesById(regionIds: Set<Long>): Flow<AppResult<List<String>>> = flow {
        var realm: Realm? = null

        try {
            realm = Realm.getDefaultInstance()
            realm.beginTransaction()

            val regionNamesResult = mutableListOf<String>()

            regionIds.forEach { regionId ->
                val regionRealmQuery = realm.where(DbRegion::class.java)
                    .equalTo("id", regionId)
                val dbRegion = regionRealmQuery.findFirst()
                // Ids with no stored DbRegion are skipped silently. For example, ids {1, 2, 99}
                // where 99 is absent yield two names.
                if (dbRegion != null) {
                    regionNamesResult += dbRegion.displayName
                }
            }

            // On success the Realm instance is closed once the transaction is committed.
            realm.commitTransaction()
            realm.close()

            emit(
                if (regionNamesResult.isEmpty()) {
                    AppResult.Empty()
                } else {
                    AppResult.Success(
                        value = regionNamesResult.toList(),
                    )
                }
            )
        } catch (e: Exception) {
            // realm is still null here if getDefaultInstance itself threw, so the safe call avoids
            // a second exception.
            realm?.close()
            emit(
                AppResult.Error(
                    null,
                    e.message.toString(),
                    AppResult.ErrorType.DB,
                )
            )
        }
    }
}
