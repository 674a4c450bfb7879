package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two checkout definitions; selector 0 is presentation, any other value is usecases.
 */
public final class PresentationCheckoutBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Casts fail with ClassCastException when callers pass mismatched argument types.
        switch (this.selector) {
            case 0:
                return Koin.presentationCheckoutDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationCheckoutDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is final; choose it when registering.
     */
    public PresentationCheckoutBinding(int selector) {
        this.selector = selector;
    }
}
