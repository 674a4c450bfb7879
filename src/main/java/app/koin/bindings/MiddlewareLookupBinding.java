/*
 * Adapts three middlewareLookupDefinition factories to Kotlin's Function2. Selector 0 picks
 * presentation, 1 picks datasource_middleware and any other value picks usecases, with both
 * arguments cast before the call.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class MiddlewareLookupBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.middlewareLookupDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_middleware.Koin.middlewareLookupDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Because there are only three branches, selector 2 and selector 10 both reach the
            // usecases factory.
            default:
                return com.calvedex.app.usecases.Koin.middlewareLookupDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public MiddlewareLookupBinding(int selector) {
        this.selector = selector;
    }
}
