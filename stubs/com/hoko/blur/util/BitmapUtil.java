// Stand-in for hoko-blur's BitmapUtil (hoko-blur is not served): the bitmap scaling BlurTransformation uses around the
// blur. A factor above 1 makes the bitmap that many times smaller, below 1 that many times larger.
package com.hoko.blur.util;

import android.graphics.Bitmap;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    public static Bitmap getScaledBitmap(Bitmap bitmap, float factor) {
        Preconditions.checkNotNull(bitmap, "bitmap == null");
        Preconditions.checkArgument(factor > 0f, "factor <= 0");
        int width = Math.max(1, Math.round(bitmap.getWidth() / factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() / factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
