// Stand-in for Google Play services location's FusedLocationProviderClient (play-services-location needs the Play
// services app, which is not here). As Play services, it fails the task with a SecurityException when the app holds
// neither location permission. It answers the device's current location from the platform LocationManager: the
// newest last known location of the providers the priority allows, or else the first update one of them reports, or
// null when none comes within CURRENT_LOCATION_TIMEOUT_MS. Its Tasks are the served play-services-tasks ones.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderClient {

    static final long CURRENT_LOCATION_TIMEOUT_MS = 30_000L;

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        final TaskCompletionSource<Location> source = cancellationToken != null
                ? new TaskCompletionSource<>(cancellationToken) : new TaskCompletionSource<>();
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission");
            }
            List<String> providers = providersFor(priority, locationManager);
            // Takes the newest last known location however old it is, where Play services returns
            // a cached fix only when it is recent enough and otherwise waits for a new one.
            Location newest = null;
            for (String provider : providers) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
            }
            if (newest != null || priority == Priority.PRIORITY_PASSIVE || providers.isEmpty()) {
                source.trySetResult(newest);
                return source.getTask();
            }
            final Handler handler = new Handler(Looper.getMainLooper());
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    locationManager.removeUpdates(this);
                    source.trySetResult(location);
                }
            };
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
            handler.postDelayed(() -> {
                locationManager.removeUpdates(listener);
                source.trySetResult(null);
            }, CURRENT_LOCATION_TIMEOUT_MS);
            if (cancellationToken != null) {
                cancellationToken.onCanceledRequested(() -> locationManager.removeUpdates(listener));
            }
        } catch (SecurityException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    /** The enabled providers that give the accuracy asked for, most accurate first. */
    private static List<String> providersFor(int priority, LocationManager locationManager) {
        List<String> wanted = new ArrayList<>();
        if (priority == Priority.PRIORITY_HIGH_ACCURACY) {
            wanted.add(LocationManager.GPS_PROVIDER);
            wanted.add(LocationManager.NETWORK_PROVIDER);
        } else if (priority == Priority.PRIORITY_PASSIVE) {
            wanted.add(LocationManager.GPS_PROVIDER);
            wanted.add(LocationManager.NETWORK_PROVIDER);
            wanted.add(LocationManager.PASSIVE_PROVIDER);
        } else {
            wanted.add(LocationManager.NETWORK_PROVIDER);
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        List<String> enabled = locationManager.getProviders(true);
        List<String> result = new ArrayList<>();
        for (String provider : wanted) {
            if (enabled.contains(provider)) result.add(provider);
        }
        return result;
    }
}
