/*
 * Lets one Function2 class stand for four luxembourgCardDefinition factories: presentation,
 * datasource_luxembourg_card, usecases and the root com.calvedex package. invoke casts its two
 * arguments to Scope and ParametersHolder and hands them to the factory the selector picks.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class LuxembourgCardBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.luxembourgCardDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_luxembourg_card.Koin.luxembourgCardDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.usecases.Koin.luxembourgCardDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 3, and every other value above 2 or below 0, reaches the root package's
            // factory.
            default:
                return com.calvedex.Koin.luxembourgCardDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public LuxembourgCardBinding(int selector) {
        this.selector = selector;
    }
}
