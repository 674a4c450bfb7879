/*
 * Routes a Koin definition call to one of three presentationSearchDefinition factories and returns
 * their product as is. Which factory runs is decided only by the final selector.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationSearchBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationSearchDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.usecases.Koin.presentationSearchDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 2, or any other unmatched value, builds the root com.calvedex definition.
            default:
                return com.calvedex.Koin.presentationSearchDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationSearchBinding(int selector) {
        this.selector = selector;
    }
}
