/*
 * Builds an OkHttpClient whose one interceptor adds a fixed Basic Authorization header to each
 * outgoing request.
 */
package com.calvedex.app.datasource_luxembourg_card

import okhttp3.OkHttpClient

class LbCardApiOkHttpClientFactory {

    fun create(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Adds the basic auth header to every request
        builder.addInterceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            // addHeader appends, so a request that already carries Authorization would send both
            // values.
            requestBuilder.addHeader(AUTHORIZATION_HEADER, "Basic YOUR_BASE64_CREDENTIALS")
            chain.proceed(requestBuilder.build())
        }
        return builder.build()
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
