/*
 * Wraps the parsed body of a successful call that returned content.
 */
package com.calvedex.app.datasource_luxembourg_card

data class ApiSuccessResponse<T>(val body: T) : LuxembourgCardApiResponse<T>()
