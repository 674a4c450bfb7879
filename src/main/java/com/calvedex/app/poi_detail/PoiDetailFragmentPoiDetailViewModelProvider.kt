/*
 * Resolves PoiDetailViewModel through Koin into the store of the owner the producer returns, so
 * the view model survives as long as that owner. The fragment's Koin scope supplies its
 * dependencies.
 */
package com.calvedex.app.poi_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.calvedex.app.presentation.poi_detail.PoiDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PoiDetailFragmentPoiDetailViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras>?,
  private val parameters: Function0<ParametersHolder>?,
) : Function0<PoiDetailViewModel> {
  override fun invoke(): PoiDetailViewModel {
    val store = ownerProducer().viewModelStore
    // Without an extras producer, the fragment's default creation extras are used; these include
    // the fragment's arguments as default args.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(PoiDetailViewModel::class, store, null, extras, qualifier, scope, parameters)
  }
}
