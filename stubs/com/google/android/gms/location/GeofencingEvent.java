// Stand-in for Google Play services location's GeofencingEvent (play-services-location needs the Play services app,
// which is not here): the error code, the transition and the geofences of one geofence broadcast.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {

    private final List<? extends Geofence> triggeringGeofences;
    private final int errorCode;
    private final int geofenceTransition;

    public GeofencingEvent(List<? extends Geofence> triggeringGeofences, int errorCode, int geofenceTransition) {
        this.triggeringGeofences = triggeringGeofences;
        this.errorCode = errorCode;
        this.geofenceTransition = geofenceTransition;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return geofenceTransition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences == null ? null : new ArrayList<>(triggeringGeofences);
    }
}
