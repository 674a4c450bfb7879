/*
 * Resolves an OffersViewModel through Koin for the given activity, as a no-argument function. Each
 * call collects the activity's view model store, its creation extras and its Koin scope, and hands
 * them to resolveViewModel with the given qualifier and parameters.
 */
package com.calvedex.app.luxembourg_luci.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.calvedex.app.presentation.offers.OffersViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class MainActivityOffersViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<OffersViewModel> {

    override operator fun invoke(): OffersViewModel {
        val vmStore = activity.viewModelStore
        // Uses the supplied extras when a producer is given, otherwise the activity's defaults.
        val extras = extrasProducer?.invoke() ?: {
            activity.defaultViewModelCreationExtras
        }()
        val finalScope = {
            activity.getKoinScope()
        }()
        val resultType = OffersViewModel::class
        val parameterList = parameters
        return resolveViewModel(resultType, vmStore, null, extras, qualifier, finalScope, parameterList)
    }
}
