/*
 * Wraps the outcome of a Retrofit tour-route call as empty, success or error and turns it into an
 * AppResult. create(response) sorts a finished HTTP response, create(error) handles a thrown
 * failure, and toAppResult then passes a success body through the caller's mapper.
 */
package com.calvedex.app.datasource_tour_routes

import com.calvedex.app.entities.AppResult
import retrofit2.Response
import java.net.UnknownHostException

sealed class TourRoutesApiResponse<T> {
    companion object {
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"

        /**
         * Only UnknownHostException counts as a network error, and a throwable with no message
         * gets the default text.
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

        fun <T> create(response: Response<T>): TourRoutesApiResponse<T> {
            return if (response.raw().isSuccessful) {
                val body = response.body()
                // A 2xx response with a null body or status 204 becomes empty, so a success is
                // only built with a non-null body.
                if (body == null || response.raw().code == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val msg = response.errorBody()?.string()
                val errorMsg =
                    if (msg.isNullOrEmpty()) response.raw().message else msg
                ApiErrorResponse(errorMsg, AppResult.ErrorType.API)
            }
        }
    }

    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> {
        return try {
            when (this) {
                is ApiEmptyResponse -> AppResult.Empty()
                is ApiSuccessResponse -> AppResult.Success(mapper(body))
                is ApiErrorResponse -> AppResult.Error(value = null, errorMessage = errorMessage, errorType = this.errorType)
            }
        } catch (e: Exception) {
            // An exception thrown by the mapper becomes an UNKNOWN error instead of escaping the
            // call.
            AppResult.Error(value = null, errorMessage = e.localizedMessage ?: e.message ?: e.toString(), errorType = AppResult.ErrorType.UNKNOWN)
        }
    }
}
