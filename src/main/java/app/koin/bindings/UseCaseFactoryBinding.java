/*
 * Wraps useCaseFactoryDefinition as a single Function2 for Koin to call, taking it from the
 * presentation package for selector 0 or the usecases package for any other selector.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseFactoryBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.useCaseFactoryDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selectors 1, 2 and -4 all build the usecases definition.
            default:
                return com.calvedex.app.usecases.Koin.useCaseFactoryDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public UseCaseFactoryBinding(int selector) {
        this.selector = selector;
    }
}
