// Part of the stand-in for Google Play services location (play-services-location needs the Play services app, which is
// not here): the geofencing service. It listens to every provider of the platform LocationManager while geofences are
// added, and when the device location stays inside a geofence with the DWELL transition for its loitering delay it
// sends that geofence's PendingIntent with the extras a geofence broadcast carries (transition, the geofence as a
// marshalled parcel, the triggering location). Only DWELL is reported: it is the only transition the app asks for.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.internal.location.zzek;

import java.util.ArrayList;
import java.util.List;

final class GeofenceMonitor implements LocationListener {

    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_TRIGGERING_LOCATION = "com.google.android.location.intent.extra.triggering_location";

    private static GeofenceMonitor instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private boolean listening;

    private GeofenceMonitor(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static synchronized GeofenceMonitor get(Context context) {
        if (instance == null || instance.context != context) {
            instance = new GeofenceMonitor(context);
        }
        return instance;
    }

    /**
     * This stub sets no cap on the number of geofences, unlike Play services, which allows at most
     * 100 active ones per app.
     */
    void add(List<Geofence> geofences, PendingIntent pendingIntent) {
        long now = SystemClock.elapsedRealtime();
        for (Geofence geofence : geofences) {
            zzek parcelable = (zzek) geofence;
            removeById(parcelable.getRequestId());
            registrations.add(new Registration(parcelable, pendingIntent, now));
        }
        startListening();
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
        }
        if (newest != null) onLocationChanged(newest);
    }

    void remove(List<String> requestIds) {
        for (String requestId : requestIds) removeById(requestId);
        stopListeningIfIdle();
    }

    void remove(PendingIntent pendingIntent) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.pendingIntent.equals(pendingIntent)) registrations.remove(registration);
        }
        stopListeningIfIdle();
    }

    private void removeById(String requestId) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.geofence.getRequestId().equals(requestId)) registrations.remove(registration);
        }
    }

    private void startListening() {
        if (listening) return;
        for (String provider : locationManager.getAllProviders()) {
            locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
        }
        listening = true;
    }

    private void stopListeningIfIdle() {
        if (listening && registrations.isEmpty()) {
            locationManager.removeUpdates(this);
            listening = false;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        long now = SystemClock.elapsedRealtime();
        for (final Registration registration : new ArrayList<>(registrations)) {
            zzek geofence = registration.geofence;
            // An expired geofence is dropped only when a later location update arrives, whereas
            // Play services removes it once its expiration duration has passed.
            if (geofence.getExpirationDuration() >= 0 && now - registration.addedAt > geofence.getExpirationDuration()) {
                registrations.remove(registration);
                continue;
            }
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    geofence.getLatitude(), geofence.getLongitude(), distance);
            registration.lastLocation = location;
            if (distance[0] <= geofence.getRadius()) {
                if (registration.enteredAt < 0) {
                    registration.enteredAt = now;
                    handler.postDelayed(() -> checkDwell(registration), Math.max(0, geofence.getLoiteringDelay()));
                }
            } else {
                registration.enteredAt = -1;
                registration.dwellSent = false;
            }
        }
        stopListeningIfIdle();
    }

    private void checkDwell(Registration registration) {
        zzek geofence = registration.geofence;
        if (!registrations.contains(registration) || registration.enteredAt < 0 || registration.dwellSent) return;
        if ((geofence.getTransitionTypes() & Geofence.GEOFENCE_TRANSITION_DWELL) == 0) return;
        if (SystemClock.elapsedRealtime() - registration.enteredAt < geofence.getLoiteringDelay()) return;
        registration.dwellSent = true;

        Parcel parcel = Parcel.obtain();
        geofence.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        ArrayList<byte[]> geofenceList = new ArrayList<>();
        geofenceList.add(bytes);

        Intent fillIn = new Intent();
        fillIn.putExtra(EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_DWELL);
        fillIn.putExtra(EXTRA_GEOFENCE_LIST, geofenceList);
        fillIn.putExtra(EXTRA_TRIGGERING_LOCATION, registration.lastLocation);
        try {
            registration.pendingIntent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            registrations.remove(registration);
            stopListeningIfIdle();
        }
    }

    private static final class Registration {
        final zzek geofence;
        final PendingIntent pendingIntent;
        final long addedAt;
        long enteredAt = -1;
        boolean dwellSent;
        Location lastLocation;

        Registration(zzek geofence, PendingIntent pendingIntent, long addedAt) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.addedAt = addedAt;
        }
    }
}
