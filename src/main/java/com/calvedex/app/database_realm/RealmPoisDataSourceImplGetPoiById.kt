/*
 * Reads at most one point of interest by id from the default Realm, converts it while the Realm is
 * open, and emits it. A missing id is not an error: it yields Success carrying null.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.mapper.toPoi
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<Poi?>>.emitPoiById(poiId: Long) {
    var realm: Realm? = null
    var poi: Poi? = null
    try {
        realm = Realm.getDefaultInstance()
        val realmObjects = realm.where(DbPoi::class.java)
            .equalTo("id", poiId)
            .findFirst()

        poi = realmObjects?.toPoi()
        realm.close()
    } catch (ex: Exception) {
        realm?.close()
        // The Error holds a null value, which fits the nullable Poi result type.
        emit(
            AppResult.Error(
                value = null,
                errorMessage = ex.message ?: ex.toString(),
                errorType = AppResult.ErrorType.DB
            )
        )
        return
    }

    emit(AppResult.Success(poi))
}
