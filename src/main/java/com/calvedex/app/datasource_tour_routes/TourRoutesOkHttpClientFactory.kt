/*
 * Builds an OkHttp client with only the builder's default settings, none customised.
 */
package com.calvedex.app.datasource_tour_routes

import okhttp3.OkHttpClient

internal class TourRoutesOkHttpClientFactory {

    fun create(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }
}
