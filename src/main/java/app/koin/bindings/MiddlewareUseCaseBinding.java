/*
 * Bundles four middlewareUseCaseDefinition factories behind a single Function2, so the selector
 * rather than the caller decides which package builds the object. The choices are presentation,
 * database_realm and datasource_middleware, with usecases as the fallback.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class MiddlewareUseCaseBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                // Koin here is the presentation package's class from the import, while the other
                // branches name their packages in full.
                return Koin.middlewareUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.middlewareUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.middlewareUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 3, or any other unmatched value, ends here.
            default:
                return com.calvedex.app.usecases.Koin.middlewareUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public MiddlewareUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
