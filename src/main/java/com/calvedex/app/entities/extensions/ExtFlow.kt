/*
 * Maps each successful AppResult in a flow through a suspending mapper and sends every other
 * result through cast.
 */
package com.calvedex.app.entities.extensions

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.cast
import com.calvedex.app.entities.toSuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T, R> Flow<AppResult<T>>.mapSuccess(mapper: suspend (T) -> R): Flow<AppResult<R>> {
	return map { result ->
		when (result) {
			is AppResult.Success -> {
				// Exceptions thrown by the mapper reach the flow collector.
				mapper(result.value).toSuccessResult()
			}
			else -> {
				result.cast()
			}
		}
	}
}
