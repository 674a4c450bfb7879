/*
 * Represents a successful response without a body, such as HTTP 204.
 */
package com.calvedex.app.framework.datasource_common

class ApiEmptyResponse<T> : RetrofitApiResponse<T>()
