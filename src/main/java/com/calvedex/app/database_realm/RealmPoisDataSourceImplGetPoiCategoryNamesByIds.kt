/*
 * Resolves category ids to display names through the category mapper. It emits one AppResult:
 * Empty when no id matched, Success with the names, or a DB Error on any exception. Unlike the
 * filter-name lookup, each outcome is stored in one variable and emitted once, after the try
 * block.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.mapper.toCategory
import com.calvedex.app.database_realm.models.DbPoiCategory
import com.calvedex.app.entities.AppResult
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

@Suppress("DuplicatedCode")
internal suspend fun FlowCollector<AppResult<List<String>>>.emitPoiCategoryNamesByIds(
    categoryIds: Set<Long>
) {
    var realm: Realm? = null
    // Starts as Empty, and every path below overwrites it before the single emit.
    var output: AppResult<List<String>> = AppResult.Empty()
    try {
        realm = Realm.getDefaultInstance()
        val result = mutableListOf<String>()

        categoryIds.forEach { id ->
            val category = realm.where(DbPoiCategory::class.java)
                .equalTo("id", id)
                .findFirst()

            category?.let {
                result.add(category.toCategory().displayName)
            }
        }
        realm.close()

        if (result.isEmpty()) {
            output = AppResult.Empty()
        } else {
            // toList hands out a new list instead of the mutable buffer.
            output = AppResult.Success(result.toList())
        }
    } catch (ex: Exception) {
        realm?.close()
        output = AppResult.Error(
            value = null,
            errorMessage = ex.message.toString(),
            errorType = AppResult.ErrorType.DB,
        )
    }
    emit(output)
}
