/*
 * Resolves MainViewModel through Koin and keeps it in the view model store of whatever owner the
 * producer returns. Its lifetime therefore follows that owner, which need not be the fragment.
 * Dependencies still come from the fragment's Koin scope.
 */
package com.calvedex.app.poi_detail

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.calvedex.app.presentation.main.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PoiDetailFragmentActivityViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras>?,
  private val parameters: Function0<ParametersHolder>?,
) : Function0<MainViewModel> {
  override fun invoke(): MainViewModel {
    val owner = ownerProducer()
    val store = owner.viewModelStore
    // Extras come from the explicit producer first. If there is none, they come from the owner's
    // defaults when the owner is a ComponentActivity, and only then from the fragment's defaults.
    val extras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
      ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(MainViewModel::class, store, null, extras, qualifier, scope, parameters)
  }
}
