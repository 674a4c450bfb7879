/*
 * Forwards Koin's (Scope, ParametersHolder) definition call to one of three
 * middlewareTourDefinition factories and returns whatever that factory builds. The choice comes
 * from a selector that never changes after construction.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class MiddlewareTourBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.middlewareTourDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_middleware.Koin.middlewareTourDefinition(((Scope) scope), ((ParametersHolder) parameters));
            default:
                return com.calvedex.app.usecases.Koin.middlewareTourDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    /**
     * No range check happens here, so an unmatched value simply takes the usecases branch on every
     * invoke.
     */
    public MiddlewareTourBinding(int selector) {
        this.selector = selector;
    }
}
