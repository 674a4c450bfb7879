/*
 * OkHttp interceptor that logs each outgoing request body as JSON indented by four spaces, then
 * passes the request on unchanged. Logging never stops the call: any error while reading or
 * parsing the body is caught and logged instead.
 */
package com.calvedex.datasource_graphql

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.nio.charset.StandardCharsets

class GraphQlLoggingInterceptor : Interceptor {

    companion object {
        private const val TAG = "GraphQlLoggingInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        logFormattedJson(request)

        return chain.proceed(request)
    }

    /**
     * A null body logs nothing. A body that is not a JSON object makes the JSONObject constructor
     * throw, and that lands in onFailure.
     */
    private fun logFormattedJson(request: Request) {
        runCatching {
            request.body?.toRawString()?.let { formatted ->
                Log.i(TAG, JSONObject(formatted).toString(4))
            }
        }.onFailure { throwable ->
            Log.e(TAG, "Failed to log request: ", throwable)
        }
    }

    private fun RequestBody.toRawString(): String {
        val buffer = Buffer()
        this.writeTo(buffer)
        // Uses the charset declared in the content type, falling back to UTF-8 when there is none.
        val charset = contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        return buffer.readString(charset)
    }
}
