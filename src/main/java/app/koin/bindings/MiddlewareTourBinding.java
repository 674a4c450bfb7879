package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Three-way invoker for middleware tour definitions: 0 presentation, 1 datasource_middleware, and
 * any other value usecases.
 */
public final class MiddlewareTourBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Renumbering these cases changes which definition existing registrations receive.
        switch (this.selector) {
            case 0:
                return Koin.middlewareTourDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.datasource_middleware.Koin.middlewareTourDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default catches 2 and every other unlisted int.
                return com.calvedex.app.usecases.Koin.middlewareTourDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is final and set at construction.
     */
    public MiddlewareTourBinding(int selector) {
        this.selector = selector;
    }
}
