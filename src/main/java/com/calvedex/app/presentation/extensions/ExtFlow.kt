/*
 * Unwraps a flow of AppResult values, emitting each Success payload and silently dropping every
 * other result.
 */
package com.calvedex.app.presentation.extensions

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<AppResult<T>>.filterSuccessValue(): Flow<T> = flow {
    collect { result ->
        if (result is AppResult.Success) {
            emit(result.value)
        }
    }
}
