/*
 * Wraps two presentationLocatorDefinition factories as one Function2 for Koin. The constructor's
 * selector sends 0 to the presentation package and every other value to usecases.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationLocatorBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                // The Scope and ParametersHolder casts here throw ClassCastException if the caller
                // passes other types.
                return Koin.presentationLocatorDefinition(((Scope) scope), ((ParametersHolder) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationLocatorDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationLocatorBinding(int selector) {
        this.selector = selector;
    }
}
