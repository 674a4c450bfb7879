// Stand-in for the Mapbox Maps SDK 9 Projection: screen pixels <-> LatLng for the current camera, in Web Mercator with
// 512 dp tiles as the real map; bearing and tilt are not drawn here, so they do not enter the projection.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {

    private static final double MAX_LATITUDE = 85.051128779806589;

    private final MapboxMap mapboxMap;
    private final View view;

    Projection(MapboxMap mapboxMap, View view) {
        this.mapboxMap = mapboxMap;
        this.view = view;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double scale = getTileSize() * Math.pow(2, camera.zoom);
        double x = (worldX(latLng.getLongitude()) - worldX(camera.target.getLongitude())) * scale + getWidth() / 2.0;
        double y = (worldY(latLng.getLatitude()) - worldY(camera.target.getLatitude())) * scale + getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double scale = getTileSize() * Math.pow(2, camera.zoom);
        double wx = worldX(camera.target.getLongitude()) + (point.x - getWidth() / 2.0) / scale;
        double wy = worldY(camera.target.getLatitude()) + (point.y - getHeight() / 2.0) / scale;
        return new LatLng(latitudeOf(wy), wx * 360.0 - 180.0);
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }

    /** One tile (the whole world at zoom 0) in screen pixels. */
    public double getTileSize() {
        return 512.0 * view.getResources().getDisplayMetrics().density;
    }

    /** Longitude as a fraction of the world width, 0 at -180, 1 at 180. */
    public static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the Mercator world height, 0 at the north edge, 1 at the south edge. */
    public static double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0;
    }

    public static double latitudeOf(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * worldY))));
    }
}
