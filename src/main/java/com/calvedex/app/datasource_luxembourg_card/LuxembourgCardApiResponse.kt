/*
 * Turns Retrofit outcomes into one of three response cases and then into the app's AppResult.
 * create(response) sorts a reply by its status and body, and create(error) classifies a thrown
 * failure. toAppResult then maps a success body through a caller-supplied mapper, so callers build
 * a response first and convert it second.
 */
package com.calvedex.app.datasource_luxembourg_card

import com.calvedex.app.entities.AppResult
import java.net.UnknownHostException
import retrofit2.Response

sealed class LuxembourgCardApiResponse<T> {

    /**
     * Any exception thrown by the mapper is caught and reported as an UNKNOWN error instead of
     * propagating.
     */
    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> {
        return try {
            when (this) {
                is ApiEmptyResponse<T> -> {
                    AppResult.Empty()
                }

                is ApiSuccessResponse<T> -> {
                    AppResult.Success(value = mapper(this.body))
                }

                is ApiErrorResponse<T> -> {
                    AppResult.Error(
                        value = null,
                        errorMessage = this.errorMessage,
                        errorType = this.errorType
                    )
                }
            }
        } catch (e: Exception) {
            // Falls back from the localized message to the message to the exception's string form,
            // so the error text is never null.
            val errorMessage = e.localizedMessage ?: e.message ?: e.toString()
            AppResult.Error(
                value = null,
                errorMessage = errorMessage,
                errorType = AppResult.ErrorType.UNKNOWN
            )
        }
    }

    companion object {
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            val errorMessage = error.message ?: DEFAULT_ERROR_MESSAGE
            // Only an unresolved host counts as a network error; timeouts and other I/O failures
            // become UNKNOWN.
            val type = when (error) {
                is UnknownHostException -> {
                    AppResult.ErrorType.NETWORK
                }

                else -> {
                    AppResult.ErrorType.UNKNOWN
                }
            }
            return ApiErrorResponse(errorMessage, errorType = type)
        }

        fun <T> create(response: Response<T>): LuxembourgCardApiResponse<T> {
            val raw = response.raw()

            if (raw.isSuccessful) {
                val body = response.body()
                // A 2xx reply with no body, or any 204, becomes Empty; for example, a 200 carrying
                // a parsed card becomes Success.
                return if (body == null || raw.code == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body = body)
                }
            }

            // The error body can be read only once; if it is absent or blank, the HTTP status
            // message is used, so a 404 with an empty body yields its reason phrase.
            val msg = response.errorBody()?.string()
            val errorMessage =
                if (msg.isNullOrEmpty()) {
                    raw.message
                } else {
                    msg
                }
            return ApiErrorResponse(
                errorMessage = errorMessage,
                errorType = AppResult.ErrorType.API
            )
        }
    }
}
