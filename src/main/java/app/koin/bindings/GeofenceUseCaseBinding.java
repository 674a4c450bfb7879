/*
 * Adapts five static geofenceUseCaseDefinition factories, each on a different package's Koin
 * class, to Kotlin's Function2 so one object can serve as a Koin definition. The final selector
 * set in the constructor fixes which factory every invoke call on an instance reaches, and the
 * built object is returned as is.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class GeofenceUseCaseBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                // The raw arguments are cast to Scope and ParametersHolder before delegating, so
                // passing anything else throws ClassCastException.
                return Koin.geofenceUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.geofenceUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.geofenceUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 3:
                return com.calvedex.app.geofencing.Koin.geofenceUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Any selector outside 0 to 3, such as 4 or -1, falls through to the usecases package.
            default:
                return com.calvedex.app.usecases.Koin.geofenceUseCaseDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public GeofenceUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
