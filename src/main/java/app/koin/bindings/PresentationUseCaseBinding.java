/*
 * Adapts two presentationUseCaseDefinition factories to Kotlin's Function2. invoke casts the
 * Object arguments and sends selector 0 to the presentation package and all other selectors to
 * usecases.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationUseCaseBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    /**
     * The selector is final, so an instance's target package cannot change after this.
     */
    public PresentationUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
