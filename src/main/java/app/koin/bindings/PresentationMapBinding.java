/*
 * Forwards a Koin definition call to presentationMapDefinition in the presentation package for
 * selector 0, or in the usecases package for any other selector.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationMapBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationMapDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Because only 0 is matched, selectors 1, 5 and -1 all reach this branch.
            default:
                return com.calvedex.app.usecases.Koin.presentationMapDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationMapBinding(int selector) {
        this.selector = selector;
    }
}
