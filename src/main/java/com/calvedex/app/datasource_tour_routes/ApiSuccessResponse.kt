/*
 * Success variant of TourRoutesApiResponse that carries the decoded body of type T.
 */
package com.calvedex.app.datasource_tour_routes

data class ApiSuccessResponse<T> (val body: T) : TourRoutesApiResponse<T>()
