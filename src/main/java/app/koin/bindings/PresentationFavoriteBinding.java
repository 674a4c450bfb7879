/*
 * Chooses among three presentationFavoriteDefinition factories, in presentation, usecases and the
 * root com.calvedex package, using a selector fixed per instance. The built object goes back to
 * the Koin caller as returned.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationFavoriteBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.presentationFavoriteDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.usecases.Koin.presentationFavoriteDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 2, and any value below 0 or above 1, builds the root package's definition.
            default:
                return com.calvedex.Koin.presentationFavoriteDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationFavoriteBinding(int selector) {
        this.selector = selector;
    }
}
