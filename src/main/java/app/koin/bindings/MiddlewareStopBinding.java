package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Three-way invoker for middleware stop definitions: 0 presentation, 1 datasource_middleware, and
 * every other value usecases.
 */
public final class MiddlewareStopBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Casts throw ClassCastException if the argument types are unexpected.
        switch (this.selector) {
            case 0:
                return Koin.middlewareStopDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.datasource_middleware.Koin.middlewareStopDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Negative selectors also reach usecases here.
                return com.calvedex.app.usecases.Koin.middlewareStopDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector stays fixed for the instance.
     */
    public MiddlewareStopBinding(int selector) {
        this.selector = selector;
    }
}
