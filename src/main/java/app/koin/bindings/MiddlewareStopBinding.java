/*
 * Makes three middlewareStopDefinition factories callable through Kotlin's Function2. The final
 * selector chooses presentation for 0, datasource_middleware for 1 and usecases otherwise, after
 * the Object arguments are cast to Scope and ParametersHolder.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class MiddlewareStopBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.middlewareStopDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_middleware.Koin.middlewareStopDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector -1 also falls through here, since only 0 and 1 are matched.
            default:
                return com.calvedex.app.usecases.Koin.middlewareStopDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public MiddlewareStopBinding(int selector) {
        this.selector = selector;
    }
}
