package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Four-way invoker for realm use-case definitions: 0 presentation, 1 database_realm, 2
 * datasource_middleware, and anything else usecases.
 */
public final class RealmUseCaseBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Casts throw ClassCastException if callers pass mismatched argument types.
        switch (this.selector) {
            case 0:
                return Koin.realmUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.realmUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.realmUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Any selector other than 0 to 2 reaches usecases.
                return com.calvedex.app.usecases.Koin.realmUseCaseDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is fixed per instance.
     */
    public RealmUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
