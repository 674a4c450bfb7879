/*
 * Resolves a DateFormatter from Koin when invoked, so it can act as an initializer passed to lazy.
 */
package com.calvedex.app.luxembourg_luci.ui

import android.content.ComponentCallbacks

import com.calvedex.app.entities.date.DateFormatter

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class DateFormatterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DateFormatter> {
    override fun invoke(): DateFormatter {
        // The qualifier selects among several DateFormatter definitions, and the parameters feed
        // the definition's constructor arguments; both may be null.
        return callbacks.getKoinScope().get(DateFormatter::class, qualifier, parameters)
    }
}
