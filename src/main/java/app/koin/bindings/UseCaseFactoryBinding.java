package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two factory definitions; selector 0 is presentation and any other value is usecases.
 */
public final class UseCaseFactoryBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Negative or large selectors silently reach the usecases definition.
        switch (this.selector) {
            case 0:
                return Koin.useCaseFactoryDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.useCaseFactoryDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is final and never changes.
     */
    public UseCaseFactoryBinding(int selector) {
        this.selector = selector;
    }
}
