/*
 * Hands out the NavigationHandler from Koin on each invoke, looking it up in the Koin scope of the
 * stored ComponentCallbacks.
 */
package com.calvedex.app.luxembourg_luci.ui

import android.content.ComponentCallbacks

import com.calvedex.app.entities.handlers.NavigationHandler

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class NavigationHandlerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NavigationHandler> {
    override fun invoke(): NavigationHandler {
        // Resolution happens on each call, so a missing definition makes Koin throw here rather
        // than when the injector is constructed.
        return callbacks.getKoinScope().get(NavigationHandler::class, qualifier, parameters)
    }
}
