package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Three-way invoker for favorite definitions: 0 presentation, 1 usecases, any other value the root
 * package.
 */
public final class PresentationFavoriteBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Renumbering these cases changes which definition every existing instance resolves to.
        switch (this.selector) {
            case 0:
                return Koin.presentationFavoriteDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.usecases.Koin.presentationFavoriteDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Negative selectors also reach the root package here.
                return com.calvedex.Koin.presentationFavoriteDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No range check is applied to the selector.
     */
    public PresentationFavoriteBinding(int selector) {
        this.selector = selector;
    }
}
