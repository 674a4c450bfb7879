/*
 * Returns the activity's default ViewModel creation extras each time it is invoked.
 */
package app.lifecycle.scope

import androidx.activity.ComponentActivity

class OwnerExtrasGetter(val owner: ComponentActivity) : () -> Any {

    override fun invoke() = owner.defaultViewModelCreationExtras
}
