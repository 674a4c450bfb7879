/*
 * Carries a failed call's message and error category through to AppResult.Error.
 */
package com.calvedex.app.framework.datasource_common

import com.calvedex.app.entities.AppResult

data class ApiErrorResponse<T>(val errorMessage: String, val errorType: AppResult.ErrorType) :
    RetrofitApiResponse<T>()
