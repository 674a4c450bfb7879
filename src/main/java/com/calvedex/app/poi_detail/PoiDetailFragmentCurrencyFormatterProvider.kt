/*
 * Looks up a CurrencyFormatter in the Koin scope of the given component each time it is invoked,
 * passing through the optional qualifier and parameters.
 */
package com.calvedex.app.poi_detail

import android.content.ComponentCallbacks
import com.calvedex.app.entities.currency.CurrencyFormatter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PoiDetailFragmentCurrencyFormatterProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?,
) : Function0<CurrencyFormatter> {
  /**
   * Nothing is cached here, and the scope is fetched again on every call.
   */
  override fun invoke(): CurrencyFormatter =
      callbacks.getKoinScope().get(CurrencyFormatter::class, qualifier, parameters)
}
