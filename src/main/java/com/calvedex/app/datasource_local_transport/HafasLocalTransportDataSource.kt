/*
 * Implements the app's local transport data source over Retrofit. getConnections returns a cold
 * flow that emits Loading, makes one trip request, and then emits the mapped result, all on the IO
 * dispatcher. The access id is picked from the environment's API endpoint, and a system property
 * can override the base URL. Exceptions thrown by the call are wrapped as error responses, so they
 * are never thrown to collectors.
 */
package com.calvedex.app.datasource_local_transport

import com.calvedex.app.LocalTransportDataSource
import com.calvedex.app.datasource_local_transport.mappers.toLocalTransportData
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.local_transport.LocalTransportData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class HafasLocalTransportDataSource(
    private val environment: Environment,
    okhttpClient: OkHttpClient,
) : LocalTransportDataSource {
    /**
     * Built on first access, so the Retrofit instance and its Moshi converter are only created
     * once a request is actually made.
     */
    private val service by lazy {
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(HafasLocalTransportApi::class.java)
    }

    /**
     * Catches exceptions from the call itself, such as a failed network connection. A response
     * with any HTTP status goes through the response factory instead.
     */
    private suspend fun <T> asLocalTransportApiResponse(call: suspend () -> Response<T>): HafasLocalTransportApiResponse<T> =
        try {
            HafasLocalTransportApiResponse.create(call())
        } catch (exception: Exception) {
            HafasLocalTransportApiResponse.create(exception)
        }

    override fun getConnections(
        originLocation: Location,
        destinationLocation: Location,
    ): Flow<AppResult<LocalTransportData>> = flow {
        // Emitted before the request so collectors can show progress while it runs.
        emit(AppResult.Loading())
        val response = asLocalTransportApiResponse {
            service.getConnections(
                accessId = AccessId.forEnvironment(environment).accessId,
                destinationLatitude = destinationLocation.latitude,
                destinationLongitude = destinationLocation.longitude,
                originLatitude = originLocation.latitude,
                originLongitude = originLocation.longitude,
                format = RESPONSE_FORMAT,
            )
        }

        val result = response.toAppResult { connections -> connections.toLocalTransportData() }
        emit(result)
    }.flowOn(Dispatchers.IO)

    companion object {
        private const val RESPONSE_FORMAT = "json"
    }

    private object Endpoint {
        /**
         * Read once, when the object is first used. If the property is set, it replaces the
         * default server.
         */
        val BASE_URL: String = System.getProperty("calvedex.hafas.url", "https://cdt.hafas.de/apiserver/")
    }

    private enum class AccessId(val accessId: String) {
        PROD("YOUR_PROD_ACCESS_ID"),
        DEV("YOUR_DEV_ACCESS_ID");

        companion object {
            /**
             * The when is exhaustive over both endpoints, so each environment gets exactly one
             * access id.
             */
            fun forEnvironment(environment: Environment): AccessId {
                return when (environment.apiEndpoint) {
                    Environment.ApiEndpoint.PROD -> PROD
                    Environment.ApiEndpoint.DEV -> DEV
                }
            }
        }
    }
}
