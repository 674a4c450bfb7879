/*
 * OkHttp interceptor that logs the current request's body object at info level, then forwards the
 * request unchanged down the chain.
 */
package com.calvedex.app.framework.datasource_tour_report

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class OutdoorActiveLoginInterceptor : Interceptor {

    companion object {
        private const val TAG = "OutdoorActiveLoginInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request()
        Log.i(TAG, url.body?.toString()?:"")
        return chain.proceed(url)
    }
}
