/*
 * Wraps four middlewareDataSourceDefinition factories behind Kotlin's Function2 so Koin can call
 * one object with a Scope and a ParametersHolder. The selector chosen at construction maps 0 to
 * presentation, 1 to database_realm, 2 to datasource_middleware and anything else to usecases.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class MiddlewareDataSourceBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                // Arguments arrive as Object, so a first argument that is not a Scope fails the
                // cast here with ClassCastException.
                return Koin.middlewareDataSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.middlewareDataSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.middlewareDataSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            default:
                return com.calvedex.app.usecases.Koin.middlewareDataSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public MiddlewareDataSourceBinding(int selector) {
        this.selector = selector;
    }
}
