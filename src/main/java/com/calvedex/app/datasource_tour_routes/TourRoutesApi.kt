/*
 * Retrofit interface that fetches one tour route from a given URL, decoded as ApiTourRoute.
 */
package com.calvedex.app.datasource_tour_routes

import com.calvedex.app.datasource_tour_routes.models.ApiTourRoute
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal interface TourRoutesApi {
  @GET
  suspend fun getTourRoute(@Url gpxTourRouteUrl: String): Response<ApiTourRoute>
}
