package app.lifecycle.scope

import androidx.lifecycle.ViewModel
import scopes.CloseScopeAction
import scopes.Scope

class ScopeViewModel : ViewModel() {

    var scope: Scope? = null

    /**
     * Closes the scope only if still open, under its lock, then drops it so repeat calls do
     * nothing.
     */
    public override fun onCleared() {
        super.onCleared()

        scope?.let {
            if (!it.closed) {
                val reason = "Closing scope $scope"
                it.container.logger.log(reason)
                val close = CloseScopeAction(it)
                synchronized(it) {
                    close.invoke()
                }
            }
        }
        scope = null
    }
}
