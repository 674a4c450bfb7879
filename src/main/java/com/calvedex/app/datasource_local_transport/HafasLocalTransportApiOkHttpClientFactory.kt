/*
 * Builds an OkHttpClient with the builder's default settings for the transport API.
 */
package com.calvedex.app.datasource_local_transport

import okhttp3.OkHttpClient

class HafasLocalTransportApiOkHttpClientFactory {
    fun create(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        return builder.build()
    }
}
