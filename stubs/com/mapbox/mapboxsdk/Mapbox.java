// Stand-in for the Mapbox Maps SDK 9 entry point (com.mapbox.mapboxsdk.Mapbox). The real SDK renders with native
// code that cannot run on this JVM; this keeps the access token and the application context the app hands in.
package com.mapbox.mapboxsdk;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.TelemetryDefinition;

public final class Mapbox {

    private static Mapbox instance;

    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext(), accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    /** There is no telemetry service here, so there is no telemetry to report to. */
    public static TelemetryDefinition getTelemetry() {
        // Always null here; the real SDK returns the telemetry it set up in getInstance.
        return null;
    }
}
