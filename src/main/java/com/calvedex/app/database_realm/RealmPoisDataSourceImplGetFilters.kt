/*
 * Loads every stored filter, maps each one to the domain Filter, keeps only those whose isTag is
 * true, and emits a single AppResult. Mapping runs while the Realm is still open, because the
 * query results are read from it.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.mapper.toFilter
import com.calvedex.app.database_realm.models.DbPoiFilter
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Filter
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<List<Filter>>>.emitFilters() {
    var realm: Realm? = null
    val filters: List<Filter>
    try {
        realm = Realm.getDefaultInstance()
        filters = realm.where(
            DbPoiFilter::class.java
        ).findAll()
            .map { dbFilter -> dbFilter.toFilter() }
            .filter { filter -> filter.isTag == true }
        realm.close()
    } catch (ex: Exception) {
        realm?.close()
        // On failure the Error carries an empty list and uses the exception's own text when it has
        // no message.
        emit(
            AppResult.Error(
                value = emptyList(),
                errorMessage = ex.message ?: ex.toString(),
                errorType = AppResult.ErrorType.DB
            )
        )
        return
    }
    emit(AppResult.Success(filters))
}
