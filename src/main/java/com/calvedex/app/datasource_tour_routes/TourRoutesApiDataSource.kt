/*
 * Fetches a tour route through Retrofit with an XML converter and exposes it as a flow of
 * AppResult. getTourRoute emits Loading first, then the call's outcome wrapped by
 * asTourRoutesApiResponse and turned into a result with the toTourRoute mapper. The flow body runs
 * on Dispatchers.IO.
 */
package com.calvedex.app.datasource_tour_routes

import com.calvedex.app.TourRoutesDataSource
import com.calvedex.app.datasource_tour_routes.mappers.toTourRoute
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.tours.TourRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import org.simpleframework.xml.core.Persister
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class TourRoutesApiDataSource(okHttpClient: OkHttpClient) : TourRoutesDataSource {

  companion object {
    /**
     * A system property can override the base URL; otherwise the default shown is used.
     */
    private val BASE_URL = System.getProperty("calvedex.tourroutes.url", "https://www.outdooractive.com/")
  }

  /**
   * Lazy, so Retrofit is built on first use and then reused for every call.
   */
  internal val service: TourRoutesApi by lazy {
    Retrofit.Builder()
      .client(okHttpClient)
      .baseUrl(BASE_URL)
      .addConverterFactory(SimpleXmlConverterFactory.create(Persister()))
      .build()
      .create(TourRoutesApi::class.java)
  }

  /**
   * Exceptions thrown by the call become an error response instead of propagating into the flow.
   */
  internal suspend fun <T : Any> asTourRoutesApiResponse(
    call: suspend () -> Response<T>
  ): TourRoutesApiResponse<T> =
    try {
      TourRoutesApiResponse.create(call())
    } catch (e: Exception) {
      TourRoutesApiResponse.create(e)
    }

  override fun getTourRoute(gpxTourRouteUrl: String): Flow<AppResult<TourRoute>> =
    flow {
      emit(AppResult.Loading<TourRoute>())
      emit(asTourRoutesApiResponse { service.getTourRoute(gpxTourRouteUrl) }.toAppResult { it.toTourRoute() })
    }.flowOn(Dispatchers.IO)
}
