/*
 * Builds the Koin graph for the GraphQL layer: an OkHttp client carrying the authorization
 * interceptor backs one shared ApolloClient, which the events and challenges data sources receive.
 * The events repository and paging factory are assembled on top of these, with bindings this
 * module does not declare, which Koin must find in another loaded module.
 */
package com.calvedex

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient

import com.calvedex.app.ChallengesGraphDataSource
import com.calvedex.app.EventsDataSource
import com.calvedex.app.EventsRepository
import com.calvedex.app.paging.EventsPagingSourceFactory
import com.calvedex.datasource_graphql.AuthorizationInterceptor
import com.calvedex.datasource_graphql.ChallengesGraphDataSourceImpl
import com.calvedex.datasource_graphql.GraphQlLoggingInterceptor
import com.calvedex.datasource_graphql.events.EventsDataSourceImpl
import com.calvedex.datasource_graphql.events.EventsPagingSourceFactoryImpl
import com.calvedex.datasource_graphql.events.EventsRepositoryImpl

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Read once when the file's statics initialize, so a system property set later has no effect.
 */
private val SERVER_URL: String = System.getProperty("calvedex.graphql.url", "https://content-delivery.example/events")
/**
 * The name keeps this client apart from any other OkHttpClient binding.
 */
private const val EVENTS_OK_HTTP_QUALIFIER = "events_api_qualifier"

object Koin {
    val apolloModule = module {
        single { AuthorizationInterceptor() }
        single { GraphQlLoggingInterceptor() }
        // A factory builds a new client per lookup, but only the single ApolloClient requests it,
        // so in practice one is built.
        factory(qualifier = named(EVENTS_OK_HTTP_QUALIFIER)) {
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(get<AuthorizationInterceptor>())
                .build()
        }
        // One ApolloClient is shared by both data sources.
        single {
            ApolloClient.Builder()
                .serverUrl(SERVER_URL)
                .okHttpClient(get(qualifier = named(EVENTS_OK_HTTP_QUALIFIER)))
                .build()
        }
        // A new repository is created on every injection.
        factory<EventsRepository> {
            EventsRepositoryImpl(
                environment = get(),
                eventsDataSource = get(),
                realmRepository = get(),
                remoteConfigDataSource = get(),
                eventsPagingSourceFactory = get()
            )
        }
        factory<EventsDataSource> {
            EventsDataSourceImpl(apolloClient = get())
        }
        factory<EventsPagingSourceFactory> {
            EventsPagingSourceFactoryImpl(
                get(),
                userDataRepository = get()
            )
        }
        factory<ChallengesGraphDataSource> {
            ChallengesGraphDataSourceImpl(
                environment = get(),
                apolloClient = get()
            )
        }
    }
}
