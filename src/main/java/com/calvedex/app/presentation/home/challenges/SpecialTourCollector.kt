/*
 * Unwraps each AppResult and forwards its value downstream, dropping results whose value is null.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector, который отдает в [downstream] только непустые [AppResult.value].
 */
internal class SpecialTourCollector<T>(
        private val downstream: FlowCollector<T>
) : FlowCollector<AppResult<T>> {
    override suspend fun emit(value: AppResult<T>) {
        // A null value emits nothing, so downstream never receives null.
        value.value?.let {
            downstream.emit(it)
        }
    }
}
