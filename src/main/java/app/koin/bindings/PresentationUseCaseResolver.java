package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two resolver definitions, picked by the selector given to the constructor and never
 * changed afterwards.
 */
public final class PresentationUseCaseResolver implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Selector 0 maps to the presentation package; any other value reaches the usecases
        // package.
        switch (this.selector) {
            case 0:
                return Koin.presentationUseCaseResolverDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationUseCaseResolverDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No range check: out-of-range selectors still work and route to default.
     */
    public PresentationUseCaseResolver(int selector) {
        this.selector = selector;
    }
}
