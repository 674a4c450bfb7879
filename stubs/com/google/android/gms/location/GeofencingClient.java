// Stand-in for Google Play services location's GeofencingClient (play-services-location needs the Play services app,
// which is not here): adds and removes geofences of the GeofenceMonitor, which watches the platform LocationManager.
// Its Tasks are the served play-services-tasks ones.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class GeofencingClient {

    private static final int GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION = 1004;

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Void> addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        try {
            GeofenceMonitor.get(context).add(geofencingRequest.getGeofences(), pendingIntent);
            // The task is already complete here, where Play services completes it later, once the
            // service has registered the geofences.
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(new ApiException(new Status(GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION, e.getMessage())));
        }
    }

    public Task<Void> removeGeofences(List<String> geofenceRequestIds) {
        GeofenceMonitor.get(context).remove(geofenceRequestIds);
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        GeofenceMonitor.get(context).remove(pendingIntent);
        return Tasks.forResult(null);
    }
}
