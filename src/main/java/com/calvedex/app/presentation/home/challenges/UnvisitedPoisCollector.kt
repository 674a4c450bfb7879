/*
 * Unwraps each AppResult and emits its value downstream, one emission per upstream item, with no
 * null filtering.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector, который прокидывает [AppResult.value] в [downstream].
 */
internal class UnvisitedPoisCollector<T>(
        private val downstream: FlowCollector<T>
) : FlowCollector<AppResult<T>> {
    override suspend fun emit(value: AppResult<T>) {
        val result = value.value

        // T is erased, so this cast compiles to no runtime check and the value passes as it is.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(result as T)
    }
}
