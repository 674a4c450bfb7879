/*
 * Turns an optional cached value into a one-shot Flow. A null value falls through to the supplied
 * fetch, an empty Collection becomes Empty, and any other value becomes Success.
 */
package com.calvedex.app.database_realm.extensions

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

fun <T> T?.getFromCacheOrElse(
    fetchFromDataSource: () -> Flow<AppResult<T>>,
): Flow<AppResult<T>> {
    if (this == null) {
        return fetchFromDataSource()
    } else {
        if (this is Collection<*> && this.isEmpty()) {
            return flowOf(AppResult.Empty())
        }
        return flowOf(AppResult.Success(this))
    }
}
