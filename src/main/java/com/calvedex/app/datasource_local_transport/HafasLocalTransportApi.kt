/*
 * Declares the Retrofit call that requests trip connections between an origin and a destination
 * coordinate pair, with the access id and response format passed as query parameters.
 */
package com.calvedex.app.datasource_local_transport

import com.calvedex.app.datasource_local_transport.models.HafasConnections

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface HafasLocalTransportApi {
    /**
     * The path is relative to the base URL set when the service is built.
     */
    @GET("trip")
    suspend fun getConnections(
        @Query("accessId") accessId: String,
        @Query("destCoordLat") destinationLatitude: Double,
        @Query("destCoordLong") destinationLongitude: Double,
        @Query("originCoordLat") originLatitude: Double,
        @Query("originCoordLong") originLongitude: Double,
        @Query("format") format: String,
    ): Response<HafasConnections>
}
