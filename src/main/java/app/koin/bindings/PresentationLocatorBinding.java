package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two locator definitions; selector 0 is presentation and all other values are
 * usecases.
 */
public final class PresentationLocatorBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Because default catches every unlisted int, negative values never fail here.
        switch (this.selector) {
            case 0:
                return Koin.presentationLocatorDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationLocatorDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is final, so routing never changes.
     */
    public PresentationLocatorBinding(int selector) {
        this.selector = selector;
    }
}
