/*
 * ViewModel that holds a Koin scope and, when cleared, closes that scope under a lock on it if not
 * already closed, then always drops the reference.
 */
package app.lifecycle.scope

import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope

class ScopeViewModel : ViewModel() {

    var scope: Scope? = null

    public override fun onCleared() {
        super.onCleared()

        scope?.let {
            if (!it.closed) {
                val reason = "Closing scope $scope"
                it.logger.debug(reason)
                val close = { it.close() }
                synchronized(it) {
                    close.invoke()
                }
            }
        }
        scope = null
    }
}
