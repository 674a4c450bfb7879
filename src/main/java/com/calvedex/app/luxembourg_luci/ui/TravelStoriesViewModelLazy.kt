/*
 * Resolves the TravelStoriesViewModel for a ComponentActivity through Koin whenever invoked. It
 * combines the activity's ViewModelStore, creation extras and Koin scope with the stored qualifier
 * and parameters in a single resolveViewModel call.
 */
package com.calvedex.app.luxembourg_luci.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class TravelStoriesViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<TravelStoriesViewModel> {
    override fun invoke(): TravelStoriesViewModel {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // Extras from the producer, else the activity's default creation extras
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The scope decides which Koin definitions are visible to the view model factory.
        val scope: Scope = activity.getKoinScope()
        // The parameters are only used if the store does not yet hold a view model for this key;
        // an existing instance is returned as it is.
        return org.koin.viewmodel.resolveViewModel(TravelStoriesViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
