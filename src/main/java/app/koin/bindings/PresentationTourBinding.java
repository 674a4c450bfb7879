/*
 * Forwards Koin's definition call to presentationTourDefinition in the presentation or usecases
 * package, chosen by the selector fixed in the constructor.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationTourBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationTourDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Only selector 0 avoids this branch, so 1, 2 and -1 all build the usecases
            // definition.
            default:
                return com.calvedex.app.usecases.Koin.presentationTourDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationTourBinding(int selector) {
        this.selector = selector;
    }
}
