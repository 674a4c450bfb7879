/*
 * Returns the activity's default ViewModel provider factory each time it is invoked.
 */
package app.lifecycle.scope

import androidx.activity.ComponentActivity

class OwnerFactoryGetter(val owner: ComponentActivity) : () -> Any{

    override fun invoke() = owner.defaultViewModelProviderFactory
}
