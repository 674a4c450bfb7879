/*
 * Reads the version number of the "pois" version record from the default Realm and emits it as one
 * AppResult, using 0 when no record exists.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.models.DbDataVersion
import com.calvedex.app.entities.AppResult
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitPoisVersion(collector: FlowCollector<AppResult<Long>>) {
    var realm: Realm? = null
    try {
        realm = Realm.getDefaultInstance()
        val version = realm.where(DbDataVersion::class.java)
            .equalTo("type", "pois")
            .findFirst()
            ?.version
        realm.close()
        collector.emit(AppResult.Success(version ?: 0L))
    } catch (ex: Exception) {
        realm?.close()
        // The Error also carries 0, matching the missing-record fallback, so only the result type
        // tells the two apart.
        collector.emit(AppResult.Error(0L, ex.message ?: ex.toString(), AppResult.ErrorType.DB))
    }
}
