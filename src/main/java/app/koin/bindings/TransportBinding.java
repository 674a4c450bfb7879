/*
 * Picks one of four transportDefinition factories, in presentation, datasource_local_transport,
 * usecases or the root com.calvedex package, from a selector fixed at construction. It returns
 * what that factory builds.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class TransportBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                // The Object arguments are cast here, so wrong types throw ClassCastException.
                return Koin.transportDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_local_transport.Koin.transportDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.usecases.Koin.transportDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 3, and every value outside 0 to 2, reaches the root package.
            default:
                return com.calvedex.Koin.transportDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public TransportBinding(int selector) {
        this.selector = selector;
    }
}
