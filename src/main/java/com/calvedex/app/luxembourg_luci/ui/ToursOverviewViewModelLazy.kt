/*
 * Supplies the activity's ToursOverviewViewModel via Koin. Invoke reads the activity's
 * ViewModelStore and Koin scope, picks the creation extras, and passes all of them with the
 * qualifier and parameters to resolveViewModel.
 */
package com.calvedex.app.luxembourg_luci.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.calvedex.app.presentation.tour.ToursOverviewViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ToursOverviewViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<ToursOverviewViewModel> {
    override fun invoke(): ToursOverviewViewModel {
        // Reading the store ties the view model to the activity's lifetime, across configuration
        // changes, until the activity finishes.
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // Extras from the producer, else the activity's default creation extras
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope: Scope = activity.getKoinScope()
        // With the default key, later invokes on the same store return the instance that was
        // created first.
        return org.koin.viewmodel.resolveViewModel(ToursOverviewViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
