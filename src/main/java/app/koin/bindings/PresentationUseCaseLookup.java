/*
 * Wraps presentationUseCaseLookupDefinition from two packages as one Koin-callable Function2.
 * Selector 0 means presentation and any other value means usecases.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationUseCaseLookup implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationUseCaseLookupDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // For example, selector 3 reaches here, as does every other non-zero value.
            default:
                return com.calvedex.app.usecases.Koin.presentationUseCaseLookupDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationUseCaseLookup(int selector) {
        this.selector = selector;
    }
}
