/*
 * Adapts two presentationCheckoutDefinition factories to Kotlin's Function2. Selector 0 builds
 * through the presentation package and every other value through usecases, and invoke casts both
 * arguments first, so wrong types throw ClassCastException.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationCheckoutBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationCheckoutDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // For example, selector 1 or -3 lands here.
            default:
                return com.calvedex.app.usecases.Koin.presentationCheckoutDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationCheckoutBinding(int selector) {
        this.selector = selector;
    }
}
