/*
 * Declares the Koin module that wires the tour-report network stack. An OkHttpClient registered
 * under a named qualifier feeds a single Retrofit-built client. That client, together with an
 * Environment from the container, builds a new TourReportDataSource on each lookup. The
 * interceptor is registered as its own single.
 */
package com.calvedex.app.framework.datasource_tour_report

import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/**
 * The system property overrides the default endpoint. Retrofit requires a base URL ending in "/",
 * so any override must keep the trailing slash.
 */
private val BASE_URL = System.getProperty("calvedex.tourreport.url", "https://www.outdooractive.com/api/project/api-luxembourg/tracking/")
private const val OUTDOOR_ACTIVE_OK_HTTP_QUALIFIER = "outdoor_active_api_qualifier"

object Koin {

    val tourReportModule = module {
        single { provideOutdoorActiveLoginInterceptor() }

        // A factory, so every lookup builds a new OkHttpClient. Because the Retrofit client is a
        // single, this is resolved once, when that client is first created.
        factory (named(OUTDOOR_ACTIVE_OK_HTTP_QUALIFIER)){ provideOkHttpClient() }

        single { provideOutdoorActiveClient() }

        factory { provideTourReportDataSource() }

    }

    private fun Scope.provideOutdoorActiveClient(): OutdoorActiveClient {
        return Retrofit.Builder()
                .client(get(named(OUTDOOR_ACTIVE_OK_HTTP_QUALIFIER)))
                .baseUrl(BASE_URL)
                .build()
                .create()
    }

    private fun Scope.provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        return builder.build()
    }

    private fun Scope.provideOutdoorActiveLoginInterceptor(): OutdoorActiveLoginInterceptor {
        return OutdoorActiveLoginInterceptor()
    }

    private fun Scope.provideTourReportDataSource(): TourReportDataSource {
        // Both arguments are resolved by type: the single client and an Environment that the
        // container must be able to supply.
        return TourReportDataSource(get(), get())
    }

}
