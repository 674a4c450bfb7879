/*
 * Fetches a LocationProvider from the Koin scope of the given component on each invocation,
 * forwarding the optional qualifier and parameters.
 */
package com.calvedex.app.poi_detail

import android.content.ComponentCallbacks
import com.calvedex.app.presentation.LocationProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PoiDetailFragmentLocationProviderProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?,
) : Function0<LocationProvider> {
  /**
   * The scope is looked up again on every call instead of being held.
   */
  override fun invoke(): LocationProvider =
      callbacks.getKoinScope().get(LocationProvider::class, qualifier, parameters)
}
