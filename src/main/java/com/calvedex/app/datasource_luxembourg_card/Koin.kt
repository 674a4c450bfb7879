/*
 * Registers the Koin bindings for the card data source. A named factory builds the authenticating
 * HTTP client. A single data source takes the app's Environment and that client from the same
 * scope. The named qualifier keeps this client apart from any other OkHttpClient binding.
 */
package com.calvedex.app.datasource_luxembourg_card

import com.calvedex.app.LbCardDataSource
import com.calvedex.app.entities.Environment
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal object Koin {

    val luxembourgCardDataSourceModule = module {
        // A factory yields a fresh client on each lookup under this qualifier.
        factory(named(LB_OK_HTTP_QUALIFIER)) {
            createOkHttpClient(scope = this, parameters = it)
        }
        // As a single, the data source and the client it resolves are created once per Koin
        // context.
        single {
            createLbCardDataSource(scope = this, parameters = it)
        }
    }

    private const val LB_OK_HTTP_QUALIFIER = "luxembourg_card_api_qualifier"

    private fun createOkHttpClient(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        return LbCardApiOkHttpClientFactory().create()
    }

    private fun createLbCardDataSource(
        scope: Scope,
        parameters: ParametersHolder
    ): LbCardDataSource {
        val environment = scope.get<Environment>()
        // Uses the same qualifier as the factory above, so the authenticating client is the one
        // injected.
        val okHttpClient = scope.get<OkHttpClient>(qualifier = named(LB_OK_HTTP_QUALIFIER))
        return LuxembourgCardDataSource(
            environment = environment,
            okhttpClient = okHttpClient
        )
    }
}
