/*
 * Wraps a non-null response body for mapping into AppResult.Success.
 */
package com.calvedex.app.framework.datasource_common

data class ApiSuccessResponse<T>(val body: T) : RetrofitApiResponse<T>()
