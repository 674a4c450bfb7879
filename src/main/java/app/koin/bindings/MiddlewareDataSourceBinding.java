package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Four-way invoker for middleware data-source definitions: 0 presentation, 1 database_realm, 2
 * datasource_middleware, and every other value usecases.
 */
public final class MiddlewareDataSourceBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Casts throw ClassCastException if scope or parameters have unexpected types.
        switch (this.selector) {
            case 0:
                return Koin.middlewareDataSourceDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.middlewareDataSourceDefinition(((b_2) scope), ((a_2) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.middlewareDataSourceDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Selector 3, negatives and larger values reach usecases.
                return com.calvedex.app.usecases.Koin.middlewareDataSourceDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is fixed per instance.
     */
    public MiddlewareDataSourceBinding(int selector) {
        this.selector = selector;
    }
}
