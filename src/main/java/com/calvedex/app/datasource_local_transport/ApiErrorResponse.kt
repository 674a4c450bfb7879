/*
 * Carries a failed call's message and error category through to the final result.
 */
package com.calvedex.app.datasource_local_transport

import com.calvedex.app.entities.AppResult

data class ApiErrorResponse<T>(
    val errorMessage: String,
    val errorType: AppResult.ErrorType,
) : HafasLocalTransportApiResponse<T>()
