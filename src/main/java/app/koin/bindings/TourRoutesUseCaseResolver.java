/*
 * Bundles three tourRoutesUseCaseResolverDefinition factories behind one Function2, so Koin builds
 * from the package the selector names. The selector is final, so every call on an instance uses
 * the same package.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class TourRoutesUseCaseResolver implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.tourRoutesUseCaseResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.datasource_tour_routes.Koin.tourRoutesUseCaseResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // For example, selector 5 builds the usecases definition.
            default:
                return com.calvedex.app.usecases.Koin.tourRoutesUseCaseResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public TourRoutesUseCaseResolver(int selector) {
        this.selector = selector;
    }
}
