/*
 * Registers the Koin module for the local transport data source. A qualified factory supplies the
 * OkHttp client, and a singleton combines that client with the injected Environment to build
 * HafasLocalTransportDataSource.
 */
package com.calvedex.app.datasource_local_transport

import com.calvedex.app.LocalTransportDataSource
import com.calvedex.app.entities.Environment
import okhttp3.OkHttpClient
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

object Koin {
    private const val LOCAL_TRANSPORT_OK_HTTP_QUALIFIER = "local_transport_api_qualifier"

    val localTransportDataSourceModule = module {
        // Because this is a factory, each qualified get() calls create() again, but the singleton
        // below resolves it only once.
        factory(qualifier = StringQualifier(LOCAL_TRANSPORT_OK_HTTP_QUALIFIER)) {
            HafasLocalTransportApiOkHttpClientFactory().create()
        }
        single<LocalTransportDataSource> {
            val environment: Environment = get()
            val okHttpClient: OkHttpClient = get(
                qualifier = StringQualifier(LOCAL_TRANSPORT_OK_HTTP_QUALIFIER),
            )
            HafasLocalTransportDataSource(environment, okHttpClient)
        }
    }
}
