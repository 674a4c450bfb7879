/*
 * Routes a Koin definition call to one of three middlewareRouteDefinition factories, in the
 * presentation, datasource_middleware or usecases package, according to the selector passed to the
 * constructor.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class MiddlewareRouteBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.middlewareRouteDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_middleware.Koin.middlewareRouteDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Any selector other than 0 or 1 reaches here, so 2 and 99 give the same result.
            default:
                return com.calvedex.app.usecases.Koin.middlewareRouteDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public MiddlewareRouteBinding(int selector) {
        this.selector = selector;
    }
}
