/*
 * Koin module that wires the tour-routes source: a qualified factory builds the OkHttpClient, and
 * one TourRoutesApiDataSource built from it is exposed as TourRoutesDataSource.
 */
package com.calvedex.app.datasource_tour_routes

import com.calvedex.app.TourRoutesDataSource
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {

  private const val TOUR_ROUTES_OK_HTTP_QUALIFIER = "tour_routes_api_qualifier"

  val tourRoutesDataSourceModule: Module = module {
    // A factory builds a new client on each lookup, but the single below looks it up only once.
    factory(named(TOUR_ROUTES_OK_HTTP_QUALIFIER)) { TourRoutesOkHttpClientFactory().create() }
    single<TourRoutesDataSource> {
      // This lookup must use the same qualifier as the factory.
      val okHttpClient = get<OkHttpClient>(named(TOUR_ROUTES_OK_HTTP_QUALIFIER))
      TourRoutesApiDataSource(okHttpClient)
    }
  }
}
