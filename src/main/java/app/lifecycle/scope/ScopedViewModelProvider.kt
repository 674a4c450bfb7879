/*
 * Builds a ViewModelProvider from the activity's store, default factory and creation extras, then
 * fetches the ScopeViewModel under the default key. It creates a Koin scope for the activity only
 * when that ViewModel holds none yet, so repeated calls return the same scope while that ViewModel
 * lives.
 */
package app.lifecycle.scope

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ScopedViewModelProvider(val owner: ComponentActivity) : () -> Scope {

    override fun invoke(): Scope {
        val store = OwnerStoreGetter(owner).invoke()
        val factory = OwnerFactoryGetter(owner).invoke()
        val extras = OwnerExtrasGetter(owner).invoke()
        val providerSingle = ViewModelProvider(store, factory, extras)
        val viewModelSingle = ScopeViewModel::class
        val viewModelBase = viewModelSingle.qualifiedName
        requireNotNull(viewModelBase) { "Local and anonymous classes can not be ViewModels" }
        // Matches the default key format, giving
        // androidx.lifecycle.ViewModelProvider.DefaultKey:app.lifecycle.scope.ScopeViewModel.
        val providerId = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(viewModelBase)
        val viewModel = providerSingle.get(providerId, viewModelSingle) as ScopeViewModel

        if (viewModel.scope == null) {
            viewModel.scope =
                owner.getKoin().createScope(
                    owner.getScopeId(),
                    TypeQualifier(owner::class),
                    null,
                    ViewModelTypes.ownerClass
                )
        }
        // Non-null here because the branch above fills a missing scope.
        return viewModel.scope!!
    }
}
