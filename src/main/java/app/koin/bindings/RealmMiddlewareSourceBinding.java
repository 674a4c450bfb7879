/*
 * Turns four realmMiddlewareSourceDefinition factories into a single Function2 that Koin can call.
 * The final selector maps 0 to presentation, 1 to database_realm, 2 to datasource_middleware and
 * anything else to usecases.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class RealmMiddlewareSourceBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.realmMiddlewareSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.realmMiddlewareSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.realmMiddlewareSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 3, or -1, lands here, since only 0 to 2 are matched.
            default:
                return com.calvedex.app.usecases.Koin.realmMiddlewareSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public RealmMiddlewareSourceBinding(int selector) {
        this.selector = selector;
    }
}
