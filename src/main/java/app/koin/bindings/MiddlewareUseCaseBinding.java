package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Four-way invoker for middleware use-case definitions: 0 presentation, 1 database_realm, 2
 * datasource_middleware, and anything else usecases.
 */
public final class MiddlewareUseCaseBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Changing the case numbers redirects the registrations that depend on them.
        switch (this.selector) {
            case 0:
                return Koin.middlewareUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.middlewareUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.middlewareUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default covers 3 and every other unlisted int.
                return com.calvedex.app.usecases.Koin.middlewareUseCaseDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector stays fixed for the instance.
     */
    public MiddlewareUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
