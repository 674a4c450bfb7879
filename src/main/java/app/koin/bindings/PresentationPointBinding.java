package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two point definitions; selector 0 is presentation and every other int is usecases.
 */
public final class PresentationPointBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Negative and large selectors silently fall through to default.
        switch (this.selector) {
            case 0:
                return Koin.presentationPointDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationPointDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No validation is applied to the selector.
     */
    public PresentationPointBinding(int selector) {
        this.selector = selector;
    }
}
