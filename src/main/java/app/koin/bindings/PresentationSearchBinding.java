package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Three-way invoker for search definitions: 0 presentation, 1 usecases, anything else the root
 * package.
 */
public final class PresentationSearchBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Unchecked casts throw ClassCastException if the argument types are mismatched.
        switch (this.selector) {
            case 0:
                return Koin.presentationSearchDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.usecases.Koin.presentationSearchDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default catches 2 and every other unlisted int.
                return com.calvedex.Koin.presentationSearchDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is final and set at construction.
     */
    public PresentationSearchBinding(int selector) {
        this.selector = selector;
    }
}
