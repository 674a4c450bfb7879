/*
 * Turns either a Retrofit response or a thrown exception into one of three outcomes (empty,
 * success with a body, or error with a message and category), then maps that outcome into an
 * AppResult. The create factories run right after a call, and toAppResult runs last, applying the
 * caller's mapper only to a success body.
 */
package com.calvedex.app.datasource_local_transport

import com.calvedex.app.entities.AppResult

import java.net.UnknownHostException

import retrofit2.Response

sealed class HafasLocalTransportApiResponse<T> {
    companion object {
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"

        /**
         * An UnknownHostException, meaning the host name could not be resolved, is classed as a
         * network error. Any other throwable counts as unknown, and the default message is used
         * when it has none.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(
                errorMessage = error.message ?: DEFAULT_ERROR_MESSAGE,
                errorType = if (error is UnknownHostException)
                    AppResult.ErrorType.NETWORK
                else
                    AppResult.ErrorType.UNKNOWN
            )
        }

        fun <T> create(response: Response<T>): HafasLocalTransportApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A missing body or a 204 response counts as empty
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body = body)
                }
            } else {
                // The error body is read once. If it is null or empty, the HTTP status message is
                // used instead.
                val error = response.errorBody()?.string().let {
                    if (it.isNullOrEmpty()) response.message() else it as String
                }
                ApiErrorResponse(
                    errorMessage = error,
                    errorType = AppResult.ErrorType.API,
                )
            }
        }
    }

    /**
     * The mapper runs inside the try, so it is only invoked for a success and any failure it
     * throws is caught below.
     */
    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> =
        try {
            when (this) {
                is ApiEmptyResponse -> AppResult.Empty()
                is ApiSuccessResponse -> AppResult.Success(mapper(this.body))
                is ApiErrorResponse -> AppResult.Error(
                    null,
                    errorMessage = this.errorMessage,
                    errorType = this.errorType,
                )
            }
        } catch (exception: Exception) {
            // A mapping failure becomes an UNKNOWN error instead of escaping to the caller. The
            // message falls back to the exception's text when it has no message.
            AppResult.Error(
                null,
                errorMessage = exception.localizedMessage ?: exception.message ?: exception.toString(),
                errorType = AppResult.ErrorType.UNKNOWN,
            )
        }
}
