package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Four-way invoker: 0 presentation, 1 database_realm, 2 datasource_middleware, and any other value
 * the usecases definition.
 */
public final class RealmMiddlewareUseCaseBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Renumbering the cases silently changes which definition each existing registration
        // receives.
        switch (this.selector) {
            case 0:
                return Koin.realmMiddlewareUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.realmMiddlewareUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.realmMiddlewareUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default covers 3 and every other unlisted int, negatives included.
                return com.calvedex.app.usecases.Koin.realmMiddlewareUseCaseDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector stays fixed for the instance.
     */
    public RealmMiddlewareUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
