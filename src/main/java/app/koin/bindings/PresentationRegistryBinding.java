/*
 * Bridges Koin's two-argument definition call to presentationRegistryDefinition in one of two
 * packages. The selector given to the constructor is read on every invoke and never changes.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationRegistryBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationRegistryDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 1, and every other non-zero value, builds the usecases definition.
            default:
                return com.calvedex.app.usecases.Koin.presentationRegistryDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationRegistryBinding(int selector) {
        this.selector = selector;
    }
}
