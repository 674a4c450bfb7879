// Stand-in for the Mapbox Maps SDK 9 CameraUpdateFactory: a given position, or the position that fits bounds into the
// map view (Web Mercator, as the real map).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return mapboxMap -> cameraPosition;
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return mapboxMap -> {
            Projection projection = mapboxMap.getProjection();
            CameraPosition current = mapboxMap.getCameraPosition();
            double width = projection.getWidth() - 2.0 * padding;
            double height = projection.getHeight() - 2.0 * padding;
            double zoom = current.zoom;
            if (width > 0 && height > 0) {
                // world x/y in units of one world size (0..1)
                double dx = Math.abs(Projection.worldX(bounds.getLonEast()) - Projection.worldX(bounds.getLonWest()));
                double dy = Math.abs(Projection.worldY(bounds.getLatSouth()) - Projection.worldY(bounds.getLatNorth()));
                double tile = projection.getTileSize();
                double zoomX = dx > 0 ? Math.log(width / (dx * tile)) / Math.log(2) : MapboxMap.MAX_ZOOM;
                double zoomY = dy > 0 ? Math.log(height / (dy * tile)) / Math.log(2) : MapboxMap.MAX_ZOOM;
                zoom = Math.min(zoomX, zoomY);
            }
            LatLng center = new LatLng(
                    Projection.latitudeOf((Projection.worldY(bounds.getLatNorth()) + Projection.worldY(bounds.getLatSouth())) / 2),
                    (bounds.getLonEast() + bounds.getLonWest()) / 2);
            return new CameraPosition(center, zoom, 0, 0, null);
        };
    }
}
