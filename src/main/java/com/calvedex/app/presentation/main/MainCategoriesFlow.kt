/*
 * Turns an AppResult category-list flow into a plain category-list flow, and each collect wraps
 * the caller's collector in a new MainCategoriesCollector.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainCategoriesFlow(private val source: Flow<AppResult<List<Category>>>) : Flow<List<Category>> {
    override suspend fun collect(collector: FlowCollector<List<Category>>) = source.collect(MainCategoriesCollector(collector))
}
