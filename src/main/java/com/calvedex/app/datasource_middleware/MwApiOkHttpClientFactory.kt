/*
 * Builds an OkHttpClient for middleware API calls, using only the builder's default settings.
 */
package com.calvedex.app.datasource_middleware

import okhttp3.OkHttpClient

internal class MwApiOkHttpClientFactory {
    fun create(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        return builder.build()
    }
}
