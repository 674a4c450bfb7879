/*
 * Turns on decor fitting, so window content is laid out inside the system bar insets; this call
 * needs API level 30.
 */
package com.calvedex.app.luxembourg_luci.ui;

import android.view.Window;

public final class WindowEdgeToEdge {
    public static void fitDecorToSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }
}
