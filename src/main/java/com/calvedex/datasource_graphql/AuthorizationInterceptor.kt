/*
 * Copies each outgoing OkHttp request with its Authorization header set from BuildConfig,
 * replacing any value of that name already present, then passes the copy down the chain.
 */
package com.calvedex.datasource_graphql

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the GraphQL API's authorization header to every request.
 */
class AuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", BuildConfig.GRAPHQL_API_AUTHORIZATION_KEY)
            .build()

        return chain.proceed(request)
    }
}
