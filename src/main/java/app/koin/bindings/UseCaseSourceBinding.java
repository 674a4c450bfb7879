/*
 * Adapts useCaseSourceDefinition from two packages to Kotlin's Function2. Each invoke casts its
 * arguments and uses the presentation package for selector 0 and usecases otherwise.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseSourceBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.useCaseSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            default:
                return com.calvedex.app.usecases.Koin.useCaseSourceDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    /**
     * No range check is made here, so any non-zero selector simply takes the usecases branch.
     */
    public UseCaseSourceBinding(int selector) {
        this.selector = selector;
    }
}
