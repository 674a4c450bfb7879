/*
 * Routes Koin's definition call to tourRoutesUseCaseDefinition in presentation for selector 0,
 * datasource_tour_routes for selector 1, or usecases for any other value. The arguments are cast
 * to Scope and ParametersHolder first.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class TourRoutesUseCaseBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.tourRoutesUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_tour_routes.Koin.tourRoutesUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 2 and any other unmatched value, negatives included, reach this branch.
            default:
                return com.calvedex.app.usecases.Koin.tourRoutesUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public TourRoutesUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
