/*
 * Adapts realmUseCaseDefinition from four packages (presentation, database_realm,
 * datasource_middleware and usecases) to Kotlin's Function2. The package is picked from the
 * selector passed to the constructor.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class RealmUseCaseBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.realmUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.realmUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.realmUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Unmatched selectors, such as 3 or 12, all build from usecases.
            default:
                return com.calvedex.app.usecases.Koin.realmUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public RealmUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
