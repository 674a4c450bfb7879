package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Four-way invoker for presentation middleware definitions: 0 presentation, 1 database_realm, 2
 * datasource_middleware, and any other value usecases.
 */
public final class PresentationMiddlewareBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The same numbering is used across the realm and middleware classes, so one selector
        // value means the same package in each.
        switch (this.selector) {
            case 0:
                return Koin.presentationMiddlewareDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.presentationMiddlewareDefinition(((b_2) scope), ((a_2) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.presentationMiddlewareDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default catches 3 and every unlisted value.
                return com.calvedex.app.usecases.Koin.presentationMiddlewareDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No validation is applied to the selector.
     */
    public PresentationMiddlewareBinding(int selector) {
        this.selector = selector;
    }
}
