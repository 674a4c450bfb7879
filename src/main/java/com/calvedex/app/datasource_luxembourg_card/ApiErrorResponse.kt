/*
 * Holds a failed call's message and category, later copied into an app error result.
 */
package com.calvedex.app.datasource_luxembourg_card

import com.calvedex.app.entities.AppResult

data class ApiErrorResponse<T>(
    val errorMessage: String,
    val errorType: AppResult.ErrorType,
) : LuxembourgCardApiResponse<T>()
