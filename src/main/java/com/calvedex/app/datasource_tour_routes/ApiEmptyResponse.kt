/*
 * Variant of TourRoutesApiResponse that carries neither a body nor an error.
 */
package com.calvedex.app.datasource_tour_routes

class ApiEmptyResponse<T> : TourRoutesApiResponse<T>()
