/*
 * Creates or retrieves the activity's FilterViewModel through Koin. On invoke it collects the
 * activity's ViewModelStore, creation extras and Koin scope and passes them, with the optional
 * qualifier and parameters, to resolveViewModel.
 */
package com.calvedex.app.luxembourg_luci.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.calvedex.app.presentation.filter.FilterViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FilterViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<FilterViewModel> {
    override fun invoke(): FilterViewModel {
        // Invoke reads these activity properties, so it must run after the activity is attached,
        // not from its constructor or a field initializer that runs eagerly.
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // Extras from the producer, else the activity's default creation extras
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope: Scope = activity.getKoinScope()
        // A null key leaves the store key to resolveViewModel's default.
        return org.koin.viewmodel.resolveViewModel(FilterViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
