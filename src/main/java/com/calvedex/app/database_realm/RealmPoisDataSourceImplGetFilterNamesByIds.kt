/*
 * Looks up each requested filter id in the default Realm and collects the display names of the
 * rows it finds. It then emits exactly one AppResult: Error on any exception, Empty when nothing
 * matched, or Success with the names. The names are plain strings, so they remain usable after the
 * Realm closes.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.models.DbPoiFilter
import com.calvedex.app.entities.AppResult
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<List<String>>>.emitFilterNamesByIds(
    filterIds: Set<Long>,
) {
    var realm: Realm? = null
    val result = mutableListOf<String>()
    try {
        realm = Realm.getDefaultInstance()

        filterIds.forEach { id ->
            val filter = realm.where(DbPoiFilter::class.java)
                .equalTo("id", id)
                .findFirst()

            // Ids without a stored row are skipped, so ids {1, 2} with only 2 stored give a
            // one-name list.
            filter?.let {
                result.add(filter.displayName)
            }
        }
        realm.close()
    } catch (ex: Exception) {
        realm?.close()
        emit(
            AppResult.Error(
                value = null,
                errorMessage = ex.message.toString(),
                errorType = AppResult.ErrorType.DB,
            )
        )
        return
    }

    if (result.isEmpty()) {
        emit(AppResult.Empty())
    } else {
        emit(AppResult.Success(result))
    }
}
