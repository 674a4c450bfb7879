/*
 * Returns the activity's ViewModelStore each time it is invoked.
 */
package app.lifecycle.scope

import androidx.activity.ComponentActivity

class OwnerStoreGetter(val owner: ComponentActivity) : () -> Any{

    override fun invoke() = owner.viewModelStore
}
