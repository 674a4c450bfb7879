/*
 * Loads the POIs whose ids appear in the list from the default Realm, copies them to Poi values
 * and emits one AppResult. Unlike the label lookup, no match still gives Success with an empty
 * list.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.mapper.toPoi
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitPoisByIds(ids: List<Long>, collector: FlowCollector<AppResult<List<Poi>>>) {
    var realm: Realm? = null
    try {
        realm = Realm.getDefaultInstance()
        val pois = realm.where(DbPoi::class.java)
            .`in`("id", ids.toTypedArray())
            .findAll()
            .map { it.toPoi() }
        // The Realm is closed only after mapping, because Realm-managed objects can't be read once
        // their instance is closed.
        realm.close()
        collector.emit(AppResult.Success(pois))
    } catch (ex: Exception) {
        realm?.close()
        collector.emit(AppResult.Error(emptyList(), ex.message ?: ex.toString(), AppResult.ErrorType.DB))
    }
}
