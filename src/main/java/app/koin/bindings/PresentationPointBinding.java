/*
 * Adapts presentationPointDefinition to Kotlin's Function2, taking it from the presentation
 * package for selector 0 or the usecases package for any other selector, and casts the arguments
 * to Scope and ParametersHolder.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationPointBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationPointDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Any selector but 0, negatives included, ends here.
            default:
                return com.calvedex.app.usecases.Koin.presentationPointDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationPointBinding(int selector) {
        this.selector = selector;
    }
}
