/*
 * Unwraps each AppResult category list from upstream and hands its value to the downstream
 * collector, one emission at a time.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import kotlinx.coroutines.flow.FlowCollector

class MainCategoriesCollector(private val downstream: FlowCollector<List<Category>>) : FlowCollector<AppResult<List<Category>>> {
    override suspend fun emit(value: AppResult<List<Category>>) = downstream.emit(value.value)
}
