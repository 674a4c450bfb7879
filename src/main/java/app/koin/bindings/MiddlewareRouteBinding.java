package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Three-way invoker for middleware route definitions: 0 presentation, 1 datasource_middleware, and
 * any other value usecases.
 */
public final class MiddlewareRouteBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Here 1 means datasource_middleware, not database_realm as in the four-way classes.
        switch (this.selector) {
            case 0:
                return Koin.middlewareRouteDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.datasource_middleware.Koin.middlewareRouteDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default covers 2 and every unlisted int.
                return com.calvedex.app.usecases.Koin.middlewareRouteDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector stays fixed once constructed.
     */
    public MiddlewareRouteBinding(int selector) {
        this.selector = selector;
    }
}
