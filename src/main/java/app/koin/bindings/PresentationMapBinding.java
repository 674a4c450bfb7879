package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two map definitions, picked by a selector that stays fixed for the instance.
 */
public final class PresentationMapBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // 0 maps to presentation; every other int falls through to usecases.
        switch (this.selector) {
            case 0:
                return Koin.presentationMapDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationMapDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No range check: any int is accepted.
     */
    public PresentationMapBinding(int selector) {
        this.selector = selector;
    }
}
