/*
 * Lets Koin build presentationOfferDefinition from one of three packages through a single
 * Function2. Selector 0 uses presentation, 1 uses usecases and anything else uses the root
 * com.calvedex package.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationOfferBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationOfferDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.usecases.Koin.presentationOfferDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 2, or 8, picks the root package's presentationOfferDefinition.
            default:
                return com.calvedex.Koin.presentationOfferDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationOfferBinding(int selector) {
        this.selector = selector;
    }
}
