package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two tour definitions; selector 0 is presentation and every other value is usecases.
 */
public final class PresentationTourBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters are cast unchecked, so wrong types throw ClassCastException.
        switch (this.selector) {
            case 0:
                return Koin.presentationTourDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationTourDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is fixed per instance.
     */
    public PresentationTourBinding(int selector) {
        this.selector = selector;
    }
}
