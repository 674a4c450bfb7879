/*
 * Picks one of three presentationRouteDefinition factories, in presentation, usecases or the root
 * com.calvedex package, from the selector set at construction. The Object arguments are cast to
 * Scope and ParametersHolder before the call.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationRouteBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationRouteDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.usecases.Koin.presentationRouteDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Values of 2 and above, or below 0, reach the root package, as selector 4 does.
            default:
                return com.calvedex.Koin.presentationRouteDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationRouteBinding(int selector) {
        this.selector = selector;
    }
}
