/*
 * Declares the Koin module that wires the middleware data sources, caches and repositories. Each
 * network-backed interface is bound as its own singleton MiddlewareDataSource, built from the
 * injected Environment and an OkHttpClient fetched through a private qualifier. The two caches are
 * plain in-memory singletons. The offers and email repositories are composed from bindings in this
 * same module. Koin creates a singleton when it is first requested, so nothing here is built until
 * a consumer asks for an interface.
 */
package com.calvedex.app.datasource_middleware

import com.calvedex.app.ChallengesDataSource
import com.calvedex.app.EmailRepository
import com.calvedex.app.NewsCacheDataSource
import com.calvedex.app.NewsDataSource
import com.calvedex.app.OfferCacheDataSource
import com.calvedex.app.OffersDataSource
import com.calvedex.app.OffersRepository
import com.calvedex.app.PoisMiddlewareDataSource
import com.calvedex.app.ToursDataSource
import com.calvedex.app.TravelStoriesDataSource
import com.calvedex.app.WeatherDataSource
import com.calvedex.app.entities.Environment

import okhttp3.OkHttpClient

import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {
    /**
     * Qualifier name that keeps this module's OkHttpClient apart from any unqualified OkHttpClient
     * binding, so every get for a client here must pass it.
     */
    private const val MW_OK_HTTP_QUALIFIER = "middleware_api_qualifier"

    @Suppress("unused", "UNUSED_EXPRESSION")
    val middlewareDataSourceModule = module {
        // Bound as a factory, so each resolution builds a fresh client, and every
        // MiddlewareDataSource singleton below gets its own OkHttpClient instead of a shared one.
        factory(named(MW_OK_HTTP_QUALIFIER)) {
            val factory = MwApiOkHttpClientFactory()
            factory.create()
        }
        // Each of the eight singleton bindings of MiddlewareDataSource creates a separate
        // instance, so state such as the lazily built Retrofit service is not shared between
        // interfaces. Resolution fails if no Environment is bound in the running Koin graph.
        single<PoisMiddlewareDataSource> {
            val env: Environment = get()
            val client: OkHttpClient = get(named(MW_OK_HTTP_QUALIFIER))
            MiddlewareDataSource(environment = env, okhttpClient = client)
        }
        single<ToursDataSource> {
            val env: Environment = get()
            val client: OkHttpClient = get(named(MW_OK_HTTP_QUALIFIER))
            MiddlewareDataSource(environment = env, okhttpClient = client)
        }
        single<TravelStoriesDataSource> {
            val env: Environment = get()
            val client: OkHttpClient = get(named(MW_OK_HTTP_QUALIFIER))
            MiddlewareDataSource(environment = env, okhttpClient = client)
        }
        single<WeatherDataSource> {
            val env: Environment = get()
            val client: OkHttpClient = get(named(MW_OK_HTTP_QUALIFIER))
            MiddlewareDataSource(environment = env, okhttpClient = client)
        }

        // An in-memory cache with no dependencies; as a singleton, the offers repository and any
        // other consumer see the same cached data.
        single<OfferCacheDataSource> {
            OfferCacheDataSourceImpl()
        }
        single<OffersDataSource> {
            val env: Environment = get()
            val client: OkHttpClient = get(named(MW_OK_HTTP_QUALIFIER))
            MiddlewareDataSource(environment = env, okhttpClient = client)
        }
        single<NewsCacheDataSource> {
            NewsCacheDataSourceImpl()
        }
        single<NewsDataSource> {
            val env: Environment = get()
            val client: OkHttpClient = get(named(MW_OK_HTTP_QUALIFIER))
            MiddlewareDataSource(environment = env, okhttpClient = client)
        }
        // Combines the environment, the OffersDataSource singleton and the offer cache singleton,
        // so the repository works on the same cache instance that other consumers resolve.
        single<OffersRepository> {
            val env: Environment = get()
            val offersDataSource: OffersDataSource = get()
            val offerCacheDataSource: OfferCacheDataSource = get()
            OffersRepositoryImpl(
                environment = env,
                offerCacheDataSource = offerCacheDataSource,
                offersDataSource = offersDataSource
            )
        }
        single<ChallengesDataSource> {
            val env: Environment = get()
            val client: OkHttpClient = get(named(MW_OK_HTTP_QUALIFIER))
            MiddlewareDataSource(environment = env, okhttpClient = client)
        }
        single<EmailDataSource> {
            val env: Environment = get()
            val client: OkHttpClient = get(named(MW_OK_HTTP_QUALIFIER))
            MiddlewareDataSource(environment = env, okhttpClient = client)
        }
        // Resolves the EmailDataSource singleton above, so emails from the repository go through
        // the MiddlewareDataSource bound for that interface.
        single<EmailRepository> {
            val emailDataSource: EmailDataSource = get()
            EmailRepositoryImpl(emailDataSource = emailDataSource)
        }
    }
}
