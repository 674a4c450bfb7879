package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Five-way invoker for geofence use-case definitions: 0 presentation, 1 database_realm, 2
 * datasource_middleware, 3 geofencing, and any other value usecases.
 */
public final class GeofenceUseCaseBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Indexing matches MiddlewareGeofenceBinding, so one selector value means the same package
        // in both classes.
        switch (this.selector) {
            case 0:
                return Koin.geofenceUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.database_realm.Koin.geofenceUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 2:
                return com.calvedex.app.datasource_middleware.Koin.geofenceUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 3:
                return com.calvedex.app.geofencing.Koin.geofenceUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default catches 4 and every other unlisted int, negatives included.
                return com.calvedex.app.usecases.Koin.geofenceUseCaseDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No range check is applied to the selector.
     */
    public GeofenceUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
