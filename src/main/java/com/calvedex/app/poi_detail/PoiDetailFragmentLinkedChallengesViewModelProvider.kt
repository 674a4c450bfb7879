/*
 * Resolves LinkedChallengesViewModel through Koin into the view model store of the owner the
 * producer returns, using the fragment's Koin scope for its dependencies.
 */
package com.calvedex.app.poi_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.calvedex.app.presentation.home.challenges.LinkedChallengesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PoiDetailFragmentLinkedChallengesViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras>?,
  private val parameters: Function0<ParametersHolder>?,
) : Function0<LinkedChallengesViewModel> {
  override fun invoke(): LinkedChallengesViewModel {
    val store = ownerProducer().viewModelStore
    // Unlike the MainViewModel lookup, there is no activity fallback here. Without an extras
    // producer, the fragment's own default extras are used even when the owner is an activity.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(LinkedChallengesViewModel::class, store, null, extras, qualifier, scope, parameters)
  }
}
