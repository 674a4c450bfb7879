/*
 * Builds a lazy-style provider for the activity's MainViewModel. On invoke it gathers the
 * activity's ViewModelStore, its creation extras and its Koin scope, then lets Koin's
 * resolveViewModel return the instance held in that store.
 */
package com.calvedex.app.luxembourg_luci.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.calvedex.app.presentation.main.MainViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MainViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<MainViewModel> {
    override fun invoke(): MainViewModel {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // Extras from the producer, else the activity's default creation extras
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope: Scope = activity.getKoinScope()
        // Null as the key uses resolveViewModel's default key, so repeated invokes on the same
        // store get the same view model.
        return org.koin.viewmodel.resolveViewModel(MainViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
