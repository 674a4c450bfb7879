/*
 * Makes presentationStopDefinition available to Koin as a single Function2, taking it from the
 * presentation package for selector 0 or the usecases package for any other value.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationStopBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                // A ClassCastException is thrown here if the arguments are not a Scope and a
                // ParametersHolder.
                return Koin.presentationStopDefinition(((Scope) scope), ((ParametersHolder) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationStopDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationStopBinding(int selector) {
        this.selector = selector;
    }
}
