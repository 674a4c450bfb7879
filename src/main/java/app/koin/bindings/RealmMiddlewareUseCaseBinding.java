/*
 * Forwards Koin's definition call to one of four realmMiddlewareUseCaseDefinition factories and
 * returns the result as is. The package is chosen by a selector that stays fixed for the
 * instance's life.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class RealmMiddlewareUseCaseBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                // Both casts happen on each call, so a first argument that is not a Scope throws
                // ClassCastException here.
                return Koin.realmMiddlewareUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.realmMiddlewareUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.realmMiddlewareUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Any selector other than 0, 1 or 2 builds the usecases definition.
            default:
                return com.calvedex.app.usecases.Koin.realmMiddlewareUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public RealmMiddlewareUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
