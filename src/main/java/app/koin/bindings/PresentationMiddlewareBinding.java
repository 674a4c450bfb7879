/*
 * Dispatches to one of four presentationMiddlewareDefinition factories, in presentation,
 * database_realm, datasource_middleware and usecases, based on a final selector, so each instance
 * is bound to one package for its whole life. The arguments are cast to Scope and ParametersHolder
 * on each call.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationMiddlewareBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationMiddlewareDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.presentationMiddlewareDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.presentationMiddlewareDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 3 and every other unmatched value fall back to usecases.
            default:
                return com.calvedex.app.usecases.Koin.presentationMiddlewareDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationMiddlewareBinding(int selector) {
        this.selector = selector;
    }
}
