// Stand-in for the Mapbox Maps SDK 9 ColorUtils: an Android colour int as a style "rgba(...)" string.
package com.mapbox.mapboxsdk.utils;

import android.graphics.Color;

import java.util.Locale;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static String colorToRgbaString(int color) {
        // Alpha keeps every float digit, so 64 gives 0.2509804, where the SDK's ColorUtils rounds
        // alpha to three decimals.
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", Color.red(color), Color.green(color),
                Color.blue(color), Float.toString(Color.alpha(color) / 255f));
    }
}
