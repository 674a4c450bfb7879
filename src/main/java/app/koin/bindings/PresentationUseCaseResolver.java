/*
 * Delegates Koin's (Scope, ParametersHolder) definition call to
 * presentationUseCaseResolverDefinition, in presentation for selector 0 or in usecases otherwise,
 * and returns the built object as is.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PresentationUseCaseResolver implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                // Koin here names the presentation package's class through the import, while the
                // fallback branch spells out its package.
                return Koin.presentationUseCaseResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationUseCaseResolverDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public PresentationUseCaseResolver(int selector) {
        this.selector = selector;
    }
}
