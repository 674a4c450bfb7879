/*
 * Fetches an OpenedStateCalculator from the Koin scope of the given component each time it is
 * invoked, forwarding the optional qualifier and parameters.
 */
package com.calvedex.app.poi_detail

import android.content.ComponentCallbacks
import com.calvedex.app.presentation.common.OpenedStateCalculator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PoiDetailFragmentOpenedStateCalculatorProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?,
) : Function0<OpenedStateCalculator> {
  /**
   * Nothing is cached, so every call performs a fresh scope lookup.
   */
  override fun invoke(): OpenedStateCalculator =
      callbacks.getKoinScope().get(OpenedStateCalculator::class, qualifier, parameters)
}
