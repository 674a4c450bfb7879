/*
 * Unwraps each AppResult into a nullable value and keeps nulls visible to downstream.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector, который отдает [AppResult.value] в [downstream]
 */
internal class UpdatedChallengeCollector<T>(
        private val downstream: FlowCollector<T?>
) : FlowCollector<AppResult<T>> {
    override suspend fun emit(value: AppResult<T>) {
        // Downstream is typed T?, so no cast is needed and a null value is emitted as null.
        val result = value.value
        downstream.emit(result)
    }
}
