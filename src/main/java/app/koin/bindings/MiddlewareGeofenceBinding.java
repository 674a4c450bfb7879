/*
 * Dispatches Koin's definition call among five middlewareGeofenceDefinition factories, one each in
 * presentation, database_realm, datasource_middleware, geofencing and usecases. Each instance
 * keeps one final selector, so all its invoke calls build from the same package, and the returned
 * object is passed back as is.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class MiddlewareGeofenceBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.middlewareGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.middlewareGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.middlewareGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 3:
                return com.calvedex.app.geofencing.Koin.middlewareGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selectors of 4 and up, and negative ones, all end here, so -2 builds the usecases
            // definition.
            default:
                return com.calvedex.app.usecases.Koin.middlewareGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public MiddlewareGeofenceBinding(int selector) {
        this.selector = selector;
    }
}
