/*
 * Sorts Retrofit outcomes into three cases: error, empty and success. The factory methods build a
 * case from either a thrown exception or a received Response. toAppResult then converts the case
 * to AppResult, applying the caller's mapper only to a success body.
 */
package com.calvedex.app.framework.datasource_common

import com.calvedex.app.entities.AppResult
import retrofit2.Response
import java.net.UnknownHostException

sealed class RetrofitApiResponse<T> {
    companion object {
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"

        /**
         * Only UnknownHostException counts as a network error; any other throwable is UNKNOWN,
         * with a default message when it has none.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(
                errorMessage = error.message ?: DEFAULT_ERROR_MESSAGE,
                errorType = when (error) {
                    is UnknownHostException -> AppResult.ErrorType.NETWORK
                    else -> AppResult.ErrorType.UNKNOWN
                }
            )
        }

        fun <T> create(response: Response<T>): RetrofitApiResponse<T> {
            return if (!response.isSuccessful) {
                // Uses the server's error body text, falling back to the HTTP status message when
                // that text is null or empty.
                val errorString = response.errorBody()?.string()
                val errorMsg = if (errorString.isNullOrEmpty()) {
                    response.raw().message
                } else {
                    errorString
                }
                ApiErrorResponse(errorMessage = errorMsg, errorType = AppResult.ErrorType.API)
            } else {
                val body = response.body()
                // A 204 is treated as empty even if a body was parsed.
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body = body)
                }
            }
        }
    }

    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> {
        return try {
            when (this) {
                is ApiEmptyResponse<T> -> AppResult.Empty()
                is ApiSuccessResponse<T> -> AppResult.Success(mapper(body))
                is ApiErrorResponse<T> -> AppResult.Error(value = null, errorMessage = errorMessage, errorType = errorType)
            }
        } catch (e: Exception) {
            // An exception thrown by the mapper becomes an UNKNOWN error instead of escaping.
            AppResult.Error(
                value = null,
                errorMessage = e.localizedMessage ?: e.message ?: e.toString(),
                errorType = AppResult.ErrorType.UNKNOWN
            )
        }
    }
}
