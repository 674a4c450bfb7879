package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Three-way invoker for offer definitions: 0 presentation, 1 usecases, and every other int the
 * root package.
 */
public final class PresentationOfferBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Casts fail with ClassCastException when given unexpected argument types.
        switch (this.selector) {
            case 0:
                return Koin.presentationOfferDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.usecases.Koin.presentationOfferDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default covers 2 and every other unlisted value.
                return com.calvedex.Koin.presentationOfferDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector stays fixed for the instance.
     */
    public PresentationOfferBinding(int selector) {
        this.selector = selector;
    }
}
