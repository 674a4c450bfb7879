/*
 * Dispatches among five realmGeofenceDefinition factories, in presentation, database_realm,
 * geofencing, usecases and the root com.calvedex package, using a selector set once at
 * construction. invoke casts its two Object arguments to Scope and ParametersHolder, so wrong
 * types fail before any factory runs.
 */
package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class RealmGeofenceBinding implements Function2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.selector) {
            case 0:
                return Koin.realmGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.realmGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 2:
                return com.calvedex.app.geofencing.Koin.realmGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            case 3:
                return com.calvedex.app.usecases.Koin.realmGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
            // Selector 4, and any other value outside 0 to 3, builds the root package's
            // definition.
            default:
                return com.calvedex.Koin.realmGeofenceDefinition(((Scope) scope), ((ParametersHolder) parameters));
        }
    }

    public RealmGeofenceBinding(int selector) {
        this.selector = selector;
    }
}
