/*
 * Marks a call that succeeded but returned no body to use.
 */
package com.calvedex.app.datasource_luxembourg_card

class ApiEmptyResponse<T> : LuxembourgCardApiResponse<T>()
