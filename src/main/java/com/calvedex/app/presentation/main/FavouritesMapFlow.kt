/*
 * Turns a flow of AppResult POI lists into a flow of bare lists: each collect wraps the downstream
 * collector in FavouritesMapCollector, which unwraps every emission.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavouritesMapFlow(
    private val flow: Flow<AppResult<List<Poi>?>>
) : Flow<List<Poi>?> {
    override suspend fun collect(collector: FlowCollector<List<Poi>?>) {
        flow.collect(FavouritesMapCollector(collector))
    }
}
