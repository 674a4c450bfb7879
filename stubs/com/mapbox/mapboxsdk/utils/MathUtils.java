// Stand-in for the Mapbox Maps SDK 9 MathUtils: the clamp the camera code uses.
package com.mapbox.mapboxsdk.utils;

public final class MathUtils {

    private MathUtils() {
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
