/*
 * Models an operation's state as empty, loading, success or error; each case exposes an optional
 * value, and an error adds a message and an ErrorType.
 */
package com.calvedex.app.entities

sealed class AppResult<out T> {
    abstract val value: T?

    class Empty<T>(override val value: T? = null) : AppResult<T>()
    data class Loading<T>(override val value: T? = null) : AppResult<T>()
    data class Success<T>(override val value: T) : AppResult<T>()
    data class Error<T>(override val value: T?, val errorMessage: String, val errorType: ErrorType) : AppResult<T>()

    /**
     * Inside AppResult scope, a null receiver becomes Empty and any other value becomes Success.
     */
    fun <U> U?.toResult(): AppResult<U> {
        return this?.toSuccessResult()
            ?: Empty()
    }

    enum class ErrorType {
        NETWORK,
        API,
        AUTH,
        DB,
        PERMISSION,
        UNKNOWN
    }
}
