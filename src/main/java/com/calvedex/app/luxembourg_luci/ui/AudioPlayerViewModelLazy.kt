/*
 * Produces the activity's AudioPlayerViewModel through Koin when invoked. It takes the activity's
 * ViewModelStore, creation extras and Koin scope and hands them, with the qualifier and
 * parameters, to resolveViewModel, so the instance lives in that store.
 */
package com.calvedex.app.luxembourg_luci.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AudioPlayerViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<AudioPlayerViewModel> {
    override fun invoke(): AudioPlayerViewModel {
        // The activity must already be attached to its application before invoke runs, since
        // reading viewModelStore earlier throws an IllegalStateException.
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // Extras from the producer, else the activity's default creation extras
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope: Scope = activity.getKoinScope()
        // Passing null as the key leaves the store key to resolveViewModel's default.
        return org.koin.viewmodel.resolveViewModel(AudioPlayerViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
