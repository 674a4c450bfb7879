/*
 * Reads the language of the "pois" version record from the default Realm and emits it as one
 * AppResult, falling back to "en" when no record exists.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.models.DbDataVersion
import com.calvedex.app.entities.AppResult
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitPoisLanguage(collector: FlowCollector<AppResult<String>>) {
    var realm: Realm? = null
    try {
        realm = Realm.getDefaultInstance()
        val language = realm.where(DbDataVersion::class.java)
            .equalTo("type", "pois")
            .findFirst()
            ?.language
        realm.close()
        collector.emit(AppResult.Success(language ?: "en"))
    } catch (ex: Exception) {
        realm?.close()
        // On failure, "en" still comes along as data, so a caller that reads only the data gets a
        // usable language.
        collector.emit(AppResult.Error("en", ex.message ?: ex.toString(), AppResult.ErrorType.DB))
    }
}
