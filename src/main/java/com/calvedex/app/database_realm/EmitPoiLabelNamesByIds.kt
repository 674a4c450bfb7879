/*
 * Looks up each label id in the default Realm and emits exactly one AppResult of display names:
 * Empty when nothing matched, Success otherwise, and Error on any exception.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.models.DbLabel
import com.calvedex.app.entities.AppResult
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitPoiLabelNamesByIds(ids: List<Long>, collector: FlowCollector<AppResult<List<String>>>) {
    var realm: Realm? = null
    var result: AppResult<List<String>>
    try {
        realm = Realm.getDefaultInstance()
        // Names keep the order of ids. An unmatched id is dropped, and a repeated id repeats its
        // name.
        val names = ids.mapNotNull { id ->
            realm.where(DbLabel::class.java).equalTo("id", id).findFirst()?.displayName
        }
        realm.close()
        if (names.isEmpty()) {
            result = AppResult.Empty()
        } else {
            result = AppResult.Success(names)
        }
    } catch (ex: Exception) {
        realm?.close()
        result = AppResult.Error(null, ex.message.toString(), AppResult.ErrorType.DB)
    }
    collector.emit(result)
}
