package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Shared invoker for two lookup definitions; the selector fixed at construction decides which
 * package's lookup definition runs.
 */
public final class PresentationUseCaseLookup implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Casts throw ClassCastException if scope or parameters are not the expected types.
        switch (this.selector) {
            case 0:
                return Koin.presentationUseCaseLookupDefinition(((b_2) scope), ((a_2) parameters));
            // Any selector other than 0, negatives included, lands here.
            default:
                return com.calvedex.app.usecases.Koin.presentationUseCaseLookupDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    public PresentationUseCaseLookup(int selector) {
        this.selector = selector;
    }
}
