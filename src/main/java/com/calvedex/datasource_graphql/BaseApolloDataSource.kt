/*
 * Turns Apollo queries and mutations into AppResult values. Subclasses call query or mutate with a
 * mapper, and both run through execute, which sorts each response into an API error, a success or
 * an empty result, and turns an ApolloException into a network error.
 */
package com.calvedex.datasource_graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import com.calvedex.app.entities.AppResult

/**
 * Wraps a value for a GraphQL variable or input field that is sent.
 */
fun <T> T.present(): Optional<T> = Optional.Present(this)

/**
 * A null value stays absent, so the field is left out of the request.
 */
@JvmName("presentIfNotNull")
fun <T> present(value: T?): Optional<T> = Optional.presentIfNotNull(value)

/**
 * Runs Apollo operations and maps their responses into [AppResult]s.
 */
abstract class BaseApolloDataSource(private val apolloClient: ApolloClient) {

    protected suspend fun <D : Query.Data, T> query(query: Query<D>, mapper: (D?) -> T?): AppResult<T> =
        execute(mapper) { apolloClient.query(query).execute() }

    protected suspend fun <D : Mutation.Data, T> mutate(mutation: Mutation<D>, mapper: (D?) -> T?): AppResult<T> =
        execute(mapper) { apolloClient.mutation(mutation).execute() }

    private suspend fun <D : Operation.Data, T> execute(
        mapper: (D?) -> T?,
        call: suspend () -> ApolloResponse<D>
    ): AppResult<T> = try {
        val response = call()
        if (response.hasErrors()) {
            // GraphQL errors take precedence even when the response also carries data. Their
            // messages are joined with joinToString's default ", " separator, and a null error
            // list gives an empty message.
            AppResult.Error(null, response.errors?.joinToString { it.message }.orEmpty(), AppResult.ErrorType.API)
        } else {
            // A mapper that returns null, for example because the data is null, yields Empty
            // rather than an error.
            mapper(response.data)?.let { AppResult.Success(it) } ?: AppResult.Empty()
        }
    } catch (exception: ApolloException) {
        // Only ApolloException is caught here. Any other exception, including one thrown by the
        // mapper, propagates to the caller.
        AppResult.Error(null, exception.message.orEmpty(), AppResult.ErrorType.NETWORK)
    }
}
