/*
 * Lets a collector of plain, nullable lists receive AppResult emissions by forwarding only each
 * result's value, without its wrapper.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.flow.FlowCollector

internal class FavouritesMapCollector<T>(
    private val collector: FlowCollector<List<T>?>
) : FlowCollector<AppResult<List<T>?>> {
    override suspend fun emit(value: AppResult<List<T>?>) {
        collector.emit(value.value)
    }
}
