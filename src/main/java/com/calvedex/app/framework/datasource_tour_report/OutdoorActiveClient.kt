/*
 * Declares the Retrofit interface for two GET tracking calls. Each sends a key and a tour id as
 * query parameters and ignores the response body.
 */
package com.calvedex.app.framework.datasource_tour_report

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

private const val KEY: String = "***REMOVED***"

interface OutdoorActiveClient {

    @GET("detail")
    suspend fun trackTourDetail(
            @Query("key") key: String = KEY,
            @Query("ids") id: String
    ): Response<Unit>

    @GET("tracking")
    suspend fun trackTourInView(
            @Query("key") key: String = KEY,
            @Query("ids") id: String
    ): Response<Unit>
}
