/*
 * Routes Koin's two-argument definition call to one of four luxembourgCardResolverDefinition
 * factories. Case 0 uses the presentation package's Koin class through the import, while the other
 * branches spell out full package names. The selector is final, so an instance never changes
 * target.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class LuxembourgCardResolver implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.luxembourgCardResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_luxembourg_card.Koin.luxembourgCardResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.usecases.Koin.luxembourgCardResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 7 lands here and builds the root com.calvedex definition, and so does 3.
            default:
                return com.calvedex.Koin.luxembourgCardResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public LuxembourgCardResolver(int selector) {
        this.selector = selector;
    }
}
