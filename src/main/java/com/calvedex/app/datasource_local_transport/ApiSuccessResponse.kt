/*
 * Wraps the decoded body of a successful call that returned content.
 */
package com.calvedex.app.datasource_local_transport

data class ApiSuccessResponse<T>(val body: T) : HafasLocalTransportApiResponse<T>()
