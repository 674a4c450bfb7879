/*
 * Writes each result's Poi, or null, into a shared Ref.ObjectRef, so the caller reads the last
 * emitted value once collection ends.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.pois.Poi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class GeofencedPoiCollector(
    private val element: Ref.ObjectRef<ChallengeElement?>
) : FlowCollector<AppResult<Poi>> {
    override suspend fun emit(result: AppResult<Poi>) {
        element.element = result.value
    }
}
