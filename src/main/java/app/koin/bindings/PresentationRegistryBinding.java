package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two registry definitions; selector 0 is presentation, any other value is usecases.
 */
public final class PresentationRegistryBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Unchecked casts throw ClassCastException if the argument types are wrong.
        switch (this.selector) {
            case 0:
                return Koin.presentationRegistryDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationRegistryDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector stays fixed once constructed.
     */
    public PresentationRegistryBinding(int selector) {
        this.selector = selector;
    }
}
