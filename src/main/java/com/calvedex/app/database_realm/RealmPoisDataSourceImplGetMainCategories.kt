/*
 * Loads all stored categories, maps them to domain Category objects, and emits only the top-level
 * ones, whose parentCategory is null, as a single Success. Any exception closes the Realm and
 * emits a DB Error instead. Filtering comes after mapping, so every category is converted,
 * including children.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.mapper.toCategory
import com.calvedex.app.database_realm.models.DbPoiCategory
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<List<Category>>>.emitMainCategories() {
    var realm: Realm? = null
    val categories: List<Category>
    try {
        realm = Realm.getDefaultInstance()
        categories = realm.where(
            DbPoiCategory::class.java
        ).findAll()
            .map { dbCategory -> dbCategory.toCategory() }
            .filter { category -> category.parentCategory == null }
        realm.close()
    } catch (ex: Exception) {
        realm?.close()
        emit(
            AppResult.Error(
                value = emptyList(),
                errorMessage = ex.message ?: ex.toString(),
                errorType = AppResult.ErrorType.DB
            )
        )
        return
    }
    // When no top-level category exists, the result is still Success with an empty list, unlike
    // the name lookups, which emit Empty.
    emit(AppResult.Success(categories))
}
