/*
 * Failure variant of TourRoutesApiResponse, holding a message and its AppResult error type.
 */
package com.calvedex.app.datasource_tour_routes

import com.calvedex.app.entities.AppResult

data class ApiErrorResponse<T> (
  val errorMessage: String,
  val errorType: AppResult.ErrorType
) : TourRoutesApiResponse<T>()
