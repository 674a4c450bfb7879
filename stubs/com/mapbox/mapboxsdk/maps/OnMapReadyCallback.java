// Stand-in for the Mapbox Maps SDK 9 OnMapReadyCallback (MapView.getMapAsync).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
