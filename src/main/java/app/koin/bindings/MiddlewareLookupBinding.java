package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Three-way invoker for middleware lookup definitions: 0 presentation, 1 datasource_middleware,
 * and anything else usecases.
 */
public final class MiddlewareLookupBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Unchecked casts throw ClassCastException when argument types mismatch.
        switch (this.selector) {
            case 0:
                return Koin.middlewareLookupDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.datasource_middleware.Koin.middlewareLookupDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Selector 2, negatives and larger values land here.
                return com.calvedex.app.usecases.Koin.middlewareLookupDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No range check is applied to the selector.
     */
    public MiddlewareLookupBinding(int selector) {
        this.selector = selector;
    }
}
