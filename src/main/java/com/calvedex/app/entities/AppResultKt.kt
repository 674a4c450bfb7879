/*
 * Helpers that wrap a value as Success and re-type results that carry no value.
 */
package com.calvedex.app.entities

internal fun <T> T.toSuccessResult(): AppResult.Success<T> = AppResult.Success(this)

/**
 * Loading, Empty and Error are rebuilt under the new type without their value; Success throws
 * because its value cannot be converted.
 */
internal fun <T, R> AppResult<T>.cast(): AppResult<R> =
    when (this) {
        is AppResult.Success<T> -> throw IllegalArgumentException("Cannot cast AppResult.Success!")
        is AppResult.Loading<T> -> AppResult.Loading()
        is AppResult.Empty<T> -> AppResult.Empty()
        is AppResult.Error<T> -> AppResult.Error(value = null, errorMessage = errorMessage, errorType = errorType)
    }
