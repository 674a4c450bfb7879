// Stand-in for the Mapbox Maps SDK 9 telemetry interface: the turnstile event the map fragments report.
package com.mapbox.mapboxsdk.maps;

public interface TelemetryDefinition {
    void onAppUserTurnstileEvent();
}
