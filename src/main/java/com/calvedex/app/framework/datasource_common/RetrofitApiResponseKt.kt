/*
 * Runs a suspending Retrofit call and turns either its Response or any thrown Exception into a
 * RetrofitApiResponse.
 */
@file:JvmName("RetrofitApiResponseKt")

package com.calvedex.app.framework.datasource_common

import retrofit2.Response

suspend fun <T> asApiResponse(call: suspend () -> Response<T>): RetrofitApiResponse<T> {
    return try {
        RetrofitApiResponse.create(call())
    } catch (error: Exception) {
        RetrofitApiResponse.create(error)
    }
}
