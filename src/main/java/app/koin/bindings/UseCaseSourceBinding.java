package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two use-case source definitions, chosen by the selector fixed at construction.
 */
public final class UseCaseSourceBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Only 0 picks presentation; every other int, negatives included, falls to default.
        switch (this.selector) {
            case 0:
                return Koin.useCaseSourceDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.useCaseSourceDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No validation of the selector happens here.
     */
    public UseCaseSourceBinding(int selector) {
        this.selector = selector;
    }
}
